// Stand-in for the AdMob ad SDK's banner view: there is no ad service here, so it shows no ad
// and, being empty, takes no room.
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	/**
	 * The size and ad unit id are ignored, though the SDK's view would use them.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		// no ad service to ask: the banner stays empty
	}

	public void destroy() {
		removeAllViews();
	}
}
