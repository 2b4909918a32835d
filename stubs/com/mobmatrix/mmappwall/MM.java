// Stand-in for an ad service that is not rebuilt here: it loads and shows no ads.
package com.mobmatrix.mmappwall;

import android.app.Activity;

public class MM {
	public MM(Activity activity) {
	}

	public void ShowAppWall(Activity activity) {
	}
}
