// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
