// Stand-in for the ad SDK's controller that Main calls; ad services are not rebuilt here, so it
// loads and shows no ad and only lets Main's code run.
package com.fqfogohhpel;

import android.app.Activity;

public class AdController {

	public AdController(Activity activity, String id) {
	}

	public AdController(Activity activity, String id, AdListener listener) {
	}

	public void loadAd() {
	}

	public void destroyAd() {
	}
}
