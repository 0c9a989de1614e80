// Stand-in for the ad SDK's listener that Main implements; ad services are not rebuilt here.
package com.fqfogohhpel;

public interface AdListener {
	void onAdAlreadyCompleted();
	void onAdCompleted();
	void onAdProgress();
	void onAdLoaded();
	void onAdClicked();
	void onAdFailed();
	void onAdHidden();
	void onAdResumed();
	void onAdPaused();
	void onAdClosed();
}
