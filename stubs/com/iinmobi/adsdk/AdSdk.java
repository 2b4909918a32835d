// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.iinmobi.adsdk;

import android.app.Activity;

public final class AdSdk {
	private static final AdSdk INSTANCE = new AdSdk();

	public static AdSdk getInstance() {
		return INSTANCE;
	}

	public void setAppPub(String appPub) {
	}

	public void setInterstitialAd(String interstitialPub) {
	}

	public void setShowAppList(boolean show) {
	}

	public void start(Activity activity) {
	}

	public void activityStart(Activity activity) {
	}
}
