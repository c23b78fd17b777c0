// Stand-in for the Google Mobile Ads banner size (play-services-ads, not served by Maven Central).
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Has no width or height, unlike the real 320x50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
