/*
 * Implements IGameConnector by turning each call into an Android action: a share chooser, a store
 * or web page, a toast, a review flow, a Chartboost interstitial or the launcher's interstitial.
 * The one context given to the constructor serves as Context, Activity and AndroidLauncher.
 * startReview, startShare, startToast and startGame move their work to the UI thread with
 * runOnUiThread, and interstitialAds posts to a Handler. The other methods run on the calling
 * thread.
 */
package com.calrelin.archery2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.game.shareContent.IGameConnector;
import com.game.shareContent.RefrenceWrapper;

public class AndroidGameConnector implements IGameConnector {

	private String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.calrelin.archery2";
	private String PLAY_STORE_SAMSUNG = "samsungapps://ProductDetail/com.calrelin.archery2"; 
	private String PLAY_STORE_AMAZON = "http://www.amazon.com/gp/mas/dl/android?p=com.calrelin.archery2";

	private RefrenceWrapper refrenceWrapper;

	private String SHARE_MSG = "I am playing an awesome game Archery Target. Get your Archery on android now link ";

	/**
	 * Built with no Looper argument, so it binds to the thread running the constructor, which must
	 * have a Looper. interstitialAds runs its check on that thread.
	 */
	private Handler uiThread;

	private AndroidLauncher launcher;
	private Activity mActivity;
	private Context mContext;

	/**
	 * The context is cast to both Activity and AndroidLauncher, so anything other than an
	 * AndroidLauncher throws ClassCastException here.
	 */
	public AndroidGameConnector(Context context) {

		uiThread = new Handler();
		this.mContext = context;
		mActivity = (Activity) context;
		launcher = (AndroidLauncher) context;
		refrenceWrapper = RefrenceWrapper.getRefrenceWrapper();
	}

	@Override
	public void showChartBoost() {
		Chartboost.showInterstitial("Leaderboard");
	}

	@Override
	public void startReview() {

		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ReviewHandler.startReview(mActivity);

			}
		});
	}

	@Override
	public void startShare() {

		
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				shareGameLink(mContext);
			}
		});
	}

	/**
	 * Store flags are checked Samsung, then Google, then Amazon, and the first true one picks the
	 * text. If none is true, no EXTRA_TEXT is set and only the empty subject is shared.
	 */
	private void shareGameLink(Context context) {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		share.putExtra(Intent.EXTRA_SUBJECT, "");

		if (StoreType.SAMSUNG) {
			share.putExtra(Intent.EXTRA_TEXT, SHARE_MSG + "\n"
					+ PLAY_STORE_URL);
		}

		else if (StoreType.GOOGLE) {
			share.putExtra(Intent.EXTRA_TEXT, SHARE_MSG + "\n"
					+ PLAY_STORE_URL);
		}

		else if (StoreType.AMAZON) {
			share.putExtra(Intent.EXTRA_TEXT, SHARE_MSG + "\n"
					+ PLAY_STORE_AMAZON);
		}

		mActivity.startActivity(Intent
				.createChooser(share, "Share link!"));

	}

	/**
	 * Only 0 (coin message) and 1 (life message) show a toast; any other value does nothing.
	 */
	@Override
	public void startToast(int value) {

		if (value == 0) {
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(mContext, "No more coin", Toast.LENGTH_LONG)
						 .show();
				}
			});
		}

		else if (value == 1) {
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(mContext, "No more Life", Toast.LENGTH_LONG)
					     .show();
				}
			});

		}
	}

	/**
	 * Acts only when StoreType.GOOGLE is true and value is exactly Zombies, TankWar or TankRace.
	 * value must be non-null because equals is called on it.
	 */
	@Override
	public void startGame(String value) {

		if (StoreType.GOOGLE) {

			if (value.equals("Zombies")) {
				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The lowercase "zombies" matches no branch in openGamePage, so the
						// default URL is opened. That default is the same address the Zombies
						// branch would set.
						openGamePage(mContext, "zombies");
					}
				});
			} else if (value.equals("TankWar")) {
				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						openGamePage(mContext, "TankWar");
					}
				});

			} else if (value.equals("TankRace")) {

				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						openGamePage(mContext, "TankRace");
					}
				});
			}
		}
	}

	/**
	 * Matching is case-sensitive, and any other name keeps the default URL. ACTION_VIEW lets the
	 * system choose which app handles the link.
	 */
	private void openGamePage(Context context, String name) {
		String gameURL = "https://play.google.com/store/apps/details?id=com.calrelin.zombie.jump.attack.android";

		if (name.equals("Zombies"))
			gameURL = "https://play.google.com/store/apps/details?id=com.calrelin.zombie.jump.attack.android";
		else if (name.equals("TankWar"))
			gameURL = "https://play.google.com/store/apps/details?id=com.calrelin.tank.escape";
		else if (name.equals("TankRace"))
			gameURL = "https://play.google.com/store/apps/details?id=com.tank.racing.vs.war";

		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(gameURL));

		browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
				| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		mActivity.startActivity(browserIntent);
	}

	/**
	 * Starts the activity directly on the calling thread, as more does; neither goes through
	 * runOnUiThread.
	 */
	@Override
	public void startFacebook() {
		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://m.facebook.com/profile.php?id=100000000000000&_rdr"));

		browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
				| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		mActivity.startActivity(browserIntent);
	}

	@Override
	public void more() {

		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));

		browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
				| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		mActivity.startActivity(browserIntent);
	}

	
	/**
	 * If the interstitial has not finished loading when the posted Runnable runs, nothing is shown
	 * and no retry is scheduled.
	 */
	@Override
	public void interstitialAds() {
		
		uiThread.post(new Runnable() {

			@Override
			public void run() {
				if(launcher.interstitial.isLoaded())
				{
					launcher.interstitial.show();
				}
			}
		});
		
	}
}
