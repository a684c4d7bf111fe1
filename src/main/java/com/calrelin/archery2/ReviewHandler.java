package com.calrelin.archery2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ReviewHandler {

	/**
	 * Opens this app's page on the store that StoreType names, Samsung first as in
	 * AndroidGameConnector, then Amazon, else Google Play.
	 */
	public static void startReview(Activity activity) {
		String url = "https://play.google.com/store/apps/details?id=com.calrelin.archery2";
		if (StoreType.SAMSUNG) {
			url = "samsungapps://ProductDetail/com.calrelin.archery2";
		} else if (StoreType.AMAZON) {
			url = "http://www.amazon.com/gp/mas/dl/android?p=com.calrelin.archery2";
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
