/* Stand-in for the Chartboost SDK, which no registry here serves: shows nothing and logs the location asked for. */
package com.chartboost.sdk;

import android.util.Log;

public class Chartboost {

	public static void showInterstitial(String location) {
		Log.i("Chartboost", "interstitial " + location);
	}
}
