// Stand-in for the Google Mobile Ads banner (play-services-ads, not served by Maven Central).
// A plain empty View with the members the screens call; it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * No ad is shown, so the banner takes no room.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads nothing, unlike the real AdView, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
