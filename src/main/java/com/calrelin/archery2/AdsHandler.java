/*
 * Puts an AdMob view into the given layout and requests an ad at once. The ad unit id comes from
 * StoreType, so the store flags decide which id is used.
 */
package com.calrelin.archery2;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdsHandler {

	/**
	 * Adds the view to the frame before loading. Each call adds another banner view.
	 */
	public static void showSmallAd(Activity context, LinearLayout adFrame) {
		AdView	adView = new AdView(context);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(StoreType.getIdSmall());
		adFrame.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
	}

	/**
	 * Same sequence as showSmallAd, with the medium-rectangle size and the large ad unit id.
	 */
	public static void showLargeAd(Activity context, LinearLayout adFrame) {
		AdView	adView = new AdView(context);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(StoreType.getIdLarge());
		
		adFrame.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
	}
}
