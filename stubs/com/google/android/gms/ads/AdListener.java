// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
