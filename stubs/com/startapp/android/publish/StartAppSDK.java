// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
