// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
