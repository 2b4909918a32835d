// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.dynamicappwall.mobmatrix;

import android.app.Activity;

public class MMBestApps {
	public MMBestApps(Activity activity) {
	}

	public void ShowDynamicAppWall(Activity activity) {
	}
}
