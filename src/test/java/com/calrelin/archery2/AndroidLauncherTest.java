/*
 * Robolectric tests of the Android side: the layout and ads set up at launch, and each
 * IGameConnector call the launcher's connector serves. Results are checked through the intents
 * started, the toasts shown and the messages the ad classes log. Each test gets a fresh Device,
 * whose launcher field is the activity under test, and reads the connector back from
 * RefrenceWrapper, where onCreate registered it.
 */
package com.calrelin.archery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.game.shareContent.RefrenceWrapper;
import com.google.android.gms.ads.AdView;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	private Device device;
	private AndroidGameConnector connector;

	@Before
	public void start() {
		device = new Device();
		// Read only after the Device exists, because the launcher's onCreate is what registers the
		// connector.
		connector = (AndroidGameConnector) RefrenceWrapper.getRefrenceWrapper().getGameConnector();
	}

	@After
	public void googleBuild() {
		// StoreType fields are static, so a test that switches store would carry over into later
		// tests; this restores the default store flags and ad unit ids after each one.
		StoreType.GOOGLE = true;
		StoreType.SAMSUNG = StoreType.AMAZON = false;
		StoreType.admob_id_small = "YOUR_ADMOB_AD_UNIT_ID_SMALL";
		StoreType.admob_id_large = "YOUR_ADMOB_AD_UNIT_ID_LARGE";
	}

	private String lastLog(String tag) {
		// Latest message under the tag; throws when nothing was logged under it.
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	private Intent started() {
		// Takes the next started activity off the queue, or null when none is left, so each call
		// consumes one intent.
		return shadowOf(device.launcher).getNextStartedActivity();
	}

	private String sharedText() {
		// Sharing goes through a chooser, so the text sits in the send intent wrapped inside it.
		connector.startShare();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		return share.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void startsTheGameUnderABannerWithAnInterstitialAndItsConnector() {
		// The content view's first child is the RelativeLayout; its children are the game view and
		// then the banner frame, in the order onCreate adds them.
		ViewGroup layout = (ViewGroup) ((ViewGroup) device.launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(((AndroidGraphics) device.launcher.getGraphics()).getView(), layout.getChildAt(0));
		assertTrue(((LinearLayout) layout.getChildAt(1)).getChildAt(0) instanceof AdView);
		// AdView logs its size and unit id on loadAd, which proves a 320x50 banner with the small
		// id.
		assertEquals("banner 320x50 YOUR_ADMOB_AD_UNIT_ID_SMALL", lastLog("AdView"));
		assertTrue(device.launcher.interstitial.isLoaded());
		// Launching starts no other activity, and the game opens on its home screen.
		assertNull(started());
		assertTrue(device.world().getHomeScreen().isHomeScreen_On());
	}

	@Test
	public void sharesTheStoreLinkOfItsBuild() {
		assertTrue(sharedText().endsWith("\nhttps://play.google.com/store/apps/details?id=com.calrelin.archery2"));
		// Changing the flags at run time changes the next share, so the link is chosen on each
		// call rather than once at launch.
		StoreType.GOOGLE = false;
		StoreType.AMAZON = true;
		assertTrue(sharedText().endsWith("\nhttp://www.amazon.com/gp/mas/dl/android?p=com.calrelin.archery2"));
	}

	@Test
	public void opensFacebookTheDeveloperPageGamesAndReview() {
		connector.startFacebook();
		assertEquals("m.facebook.com", started().getData().getHost());
		connector.more();
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", started().getDataString());
		// Each known short name opens another app's store page; an unknown name such as Chess
		// starts nothing.
		connector.startGame("Zombies");
		assertTrue(started().getDataString().endsWith("id=com.calrelin.zombie.jump.attack.android"));
		connector.startGame("TankWar");
		assertTrue(started().getDataString().endsWith("id=com.calrelin.tank.escape"));
		connector.startGame("TankRace");
		assertTrue(started().getDataString().endsWith("id=com.tank.racing.vs.war"));
		connector.startGame("Chess");
		assertNull(started());
		// With the default flags the review link is the Play store page of this app.
		connector.startReview();
		Intent review = started();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.calrelin.archery2", review.getDataString());
	}

	@Test
	public void toastsForNoCoinAndNoLifeOnly() {
		connector.startToast(0);
		assertEquals("No more coin", ShadowToast.getTextOfLatestToast());
		connector.startToast(1);
		assertEquals("No more Life", ShadowToast.getTextOfLatestToast());
		// Only codes 0 and 1 show a toast, so after code 2 the count is still two.
		connector.startToast(2);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void showsTheLoadedInterstitialAndChartboost() {
		connector.interstitialAds();
		// The interstitial is shown through the main looper, which must be idled before its
		// message is logged.
		ShadowLooper.idleMainLooper();
		assertEquals("interstitial YOUR_ADMOB_AD_UNIT_ID_LARGE", lastLog("InterstitialAd"));
		connector.showChartBoost();
		assertEquals("interstitial Leaderboard", lastLog("Chartboost"));
	}

	@Test
	public void largeAdIsAMediumRectangleWithTheLargeId() {
		LinearLayout frame = new LinearLayout(device.launcher);
		// The large ad is a 300x250 rectangle carrying the large id.
		AdsHandler.showLargeAd(device.launcher, frame);
		assertTrue(frame.getChildAt(0) instanceof AdView);
		assertEquals("banner 300x250 YOUR_ADMOB_AD_UNIT_ID_LARGE", lastLog("AdView"));
	}

	@Test
	public void samsungBuildUsesItsIdsPromoAndStorePage() {
		// SAMSUNG wins while GOOGLE is still true: the ids, promo string and review link all
		// switch to it.
		StoreType.SAMSUNG = true;
		assertEquals("YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_SMALL", StoreType.getIdSmall());
		assertEquals("YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_LARGE", StoreType.getIdLarge());
		assertEquals("SAMSUNG", StoreType.getPromoString());
		connector.startReview();
		assertEquals("samsungapps://ProductDetail/com.calrelin.archery2", started().getDataString());
	}
}
