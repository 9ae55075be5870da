// Stand-in for the ad SDK's banner: a plain empty View that loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	/**
	 * This stub ignores the placement ID and size, whereas the SDK uses them to request the ad.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}

	public void destroy() {
	}
}
