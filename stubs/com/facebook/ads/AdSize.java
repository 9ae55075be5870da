// Stand-in for the ad SDK's banner sizes.
package com.facebook.ads;

public enum AdSize {
	/**
	 * This stub has only this size; the SDK also offers larger sizes.
	 */
	BANNER_HEIGHT_50
}
