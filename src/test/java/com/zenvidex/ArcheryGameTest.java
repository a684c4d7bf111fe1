/*
 * Plays the game through touches and the back key on a launched activity and checks the world
 * after each step: a scored round and its high score, a miss, each ring's points, pausing, sounds,
 * and the home controls. Touches are given in the 800x480 game space the control boxes use, and
 * frames are advanced explicitly by the test.
 */
package com.zenvidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;

import com.badlogic.gdx.audio.Sound;
import com.game.gameobject.Score;
import com.game.gameobject.Target;
import com.zenvidex.gamehelper.AssetLoader;
import com.zenvidex.gameworld.GameWorld;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class ArcheryGameTest {

	// Centres of the controls where GameRender draws them.
	private static final float PLAY_X = 400, PLAY_Y = 260, LEFT_X = 291, RIGHT_X = 509, POPUP_Y = 312;

	private Device device;
	private GameWorld world;
	private Score score;

	@Before
	public void start() {
		device = new Device();
		world = device.world();
		score = world.getScore();
	}

	/** Aims at (x, y), shoots, and plays on until the next arrow rests on the bow. */
	private void shoot(float x, float y) {
		// Press aims and release fires; the 200-frame cap stops a stuck arrow from hanging the
		// test, while a level shot at 12 px a frame crosses 800 px in about 67.
		device.press(x, y);
		device.release(x, y);
		for (int i = 0; i < 200 && !world.getArrow().isStop(); i++) {
			device.frames(1);
		}
		device.frames(1);
	}

	@Test
	public void aRoundOfThreeArrowsIsScoredAndItsHighScoreKept() {
		device.tap(PLAY_X, PLAY_Y);
		assertTrue(world.isPlaying());

		// Level through the first target's middle ring.
		shoot(700, 240);
		assertEquals(50, score.getScore());
		// The hit counts the arrow as used, moving on to arrow 2.
		assertEquals(2, score.getCurrent_arrow());
		for (int arrow = 2; arrow <= 3; arrow++) {
			int before = score.getScore();
			Target target = world.getTarget();
			// Aims at the target's current middle, 17 and 76 being half its 34 by 152 size.
			shoot(target.getX() + 17, target.getY() + 76);
			assertTrue(score.getScore() > before);
		}
		int total = score.getScore();
		// After the third arrow the round ends: the popup is up and the total is kept as the last
		// score and the high score.
		assertTrue(world.getPopup().isScorePopUp());
		assertEquals(total, score.getNewScore());
		assertEquals(total, AssetLoader.getHighScore());
		// The interstitial is shown through the main looper, so the looper is idled before its log
		// is read.
		ShadowLooper.idleMainLooper();
		assertEquals("interstitial YOUR_ADMOB_AD_UNIT_ID_LARGE",
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);

		// LEFT on the score popup plays again, starting from 0 with arrow 1.
		device.tap(LEFT_X, POPUP_Y);
		assertTrue(world.isPlaying());
		assertEquals(0, score.getScore());
		assertEquals(1, score.getCurrent_arrow());

		// A fresh Device loads the assets again, and the high score is still there.
		new Device();
		assertEquals(total, AssetLoader.getHighScore());
	}

	@Test
	public void aMissUsesUpAnArrowAndScoresNothing() {
		device.tap(PLAY_X, PLAY_Y);
		shoot(700, 20);
		assertEquals(0, score.getScore());
		assertEquals(2, score.getCurrent_arrow());
	}

	@Test
	public void eachRingOfTheTargetScoresItsPoints() {
		device.tap(PLAY_X, PLAY_Y);
		// A level arrow's tip is at y 246; each pair is that tip's depth below the target's top
		// and the points it scores, on both halves of the target.
		int[][] hits = { { 8, 10 }, { 24, 20 }, { 41, 30 }, { 56, 40 }, { 80, 50 },
				{ 100, 40 }, { 118, 30 }, { 135, 20 }, { 150, 10 } };
		for (int[] hit : hits) {
			// Every third shot ends a round, so the popup is dismissed with play again before the
			// next.
			if (world.getPopup().isScorePopUp()) {
				device.tap(LEFT_X, POPUP_Y);
			}
			int before = score.getScore();
			// The target is put back each time, its top set so the tip lands hit[0] px below it.
			world.getTarget().setX(515);
			world.getTarget().setY(246 - hit[0]);
			shoot(700, 240);
			// The score carries across shots, so only the difference is this shot's points.
			assertEquals("depth " + hit[0], hit[1], score.getScore() - before);
		}
	}

	@Test
	public void backPausesPlayUntilResumeOrHome() {
		device.tap(PLAY_X, PLAY_Y);
		// This shot is fired and paused in mid-flight.
		device.press(700, 240);
		device.release(700, 240);
		device.back();
		assertTrue(world.getBack_PausePopUp().isAlert());
		float x = world.getArrow().getX();
		// Frames while paused leave the arrow where it was, because update returns early when not
		// playing.
		device.frames(5);
		assertEquals(x, world.getArrow().getX(), 0);

		// Pressing resume only lights its selector; the release acts on it.
		device.press(RIGHT_X, POPUP_Y);
		assertTrue(world.getBack_PausePopUp().isResume());
		device.release(RIGHT_X, POPUP_Y);
		assertTrue(world.isPlaying());
		assertTrue(world.getArrow().getX() > x);

		device.back();
		// Back pauses again, and LEFT on the pause popup goes home.
		device.tap(LEFT_X, POPUP_Y);
		assertTrue(world.getHomeScreen().isHomeScreen_On());
	}

	/** A sound that counts its plays into plays[index]. */
	private static Sound counted(int[] plays, int index) {
		// A proxy implements Sound with no audio: play calls are counted, methods returning long
		// get 0L because a null there cannot unbox, and all others return null.
		return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
				new Class<?>[] { Sound.class }, (proxy, method, args) -> {
					plays[index] += method.getName().equals("play") ? 1 : 0;
					return method.getReturnType() == long.class ? 0L : null;
				});
	}

	@Test
	public void shotAndHitSoundsPlayOnlyWhileSoundIsOn() {
		int[] plays = { 0, 0 };
		// The static sounds are swapped for counters before play starts, so only these plays are
		// counted.
		AssetLoader.arrow_shoot = counted(plays, 0);
		AssetLoader.target_hit = counted(plays, 1);
		device.tap(PLAY_X, PLAY_Y);
		// One shot plays the shot sound once and, on hitting, the hit sound once.
		shoot(700, 240);
		assertEquals(1, plays[0]);
		assertEquals(1, plays[1]);

		device.back();
		device.tap(LEFT_X, POPUP_Y);
		// (68, 426) is the middle of the SOUND box, 28 + 40 by 386 + 40.
		device.tap(68, 426);
		assertTrue(world.getHomeScreen().isSoundOff());
		device.tap(PLAY_X, PLAY_Y);
		// The target goes back to its start place so the level shot scores 50 again.
		world.getTarget().setX(515);
		world.getTarget().setY(164);
		shoot(700, 240);
		assertEquals(50, score.getScore());
		// With sound off neither count moves, though the hit still scored.
		assertEquals(1, plays[0]);
		assertEquals(1, plays[1]);
	}

	@Test
	public void homeControlsReachTheConnectorAndBackAsksBeforeExit() {
		// (66, 338) lies in the SHARE box, 26 to 106 by 298 to 378; the press lights it and the
		// release clears it and shares.
		device.press(66, 338);
		assertTrue(world.getHomeScreen().isShare());
		device.release(66, 338);
		assertFalse(world.getHomeScreen().isShare());
		Intent share = shadowOf(device.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// (735, 426) is the middle of FACEBOOK, and (400, 360) of MORE, each box's start plus half
		// its size.
		device.tap(735, 426);
		assertEquals("m.facebook.com", shadowOf(device.launcher).getNextStartedActivity().getData().getHost());
		device.tap(PLAY_X, 360);
		assertTrue(shadowOf(device.launcher).getNextStartedActivity().getDataString().contains("/developer?"));
		// The three taps started exactly three activities.
		assertNull(shadowOf(device.launcher).getNextStartedActivity());

		// Back on the home screen opens the exit prompt; RIGHT closes it and leaves home showing.
		device.back();
		assertTrue(world.getExitGame().isGameExit());
		device.tap(RIGHT_X, POPUP_Y);
		assertFalse(world.getExitGame().isGameExit());
		assertTrue(world.getHomeScreen().isHomeScreen_On());

		device.back();
		// LEFT confirms the exit, which only shows on the activity once the main looper has run.
		device.tap(LEFT_X, POPUP_Y);
		ShadowLooper.idleMainLooper();
		assertTrue(device.launcher.isFinishing());
	}
}
