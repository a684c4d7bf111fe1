/*
 * Starts the game on Android: the game view fills a relative layout, and an empty frame is added
 * after it to hold the banner. An interstitial is loaded up front so one can be ready when a round
 * ends. Last, the activity is wrapped as the connector in the shared RefrenceWrapper, which game
 * code reads to reach sharing, store links and ads.
 */
package com.calrelin.archery2;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.game.shareContent.RefrenceWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvidex.ArcheryGame;

public class AndroidLauncher extends AndroidApplication {

	public InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(new ArcheryGame(),
				new AndroidApplicationConfiguration()));

		// The banner sits over the top of the game view.
		LinearLayout adFrame = new LinearLayout(this);
		layout.addView(adFrame);
		setContentView(layout);
		AdsHandler.showSmallAd(this, adFrame);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(StoreType.getIdLarge());
		interstitial.loadAd(new AdRequest.Builder().build());

		RefrenceWrapper.getRefrenceWrapper().setGameConnector(
				new AndroidGameConnector(this));
	}
}
