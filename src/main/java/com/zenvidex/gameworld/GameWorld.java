package com.zenvidex.gameworld;

import com.badlogic.gdx.math.MathUtils;
import com.game.gameobject.Arrow;
import com.game.gameobject.Back_PausePopUp;
import com.game.gameobject.Bow;
import com.game.gameobject.ExitGame;
import com.game.gameobject.HomeScreen;
import com.game.gameobject.PopUp;
import com.game.gameobject.Score;
import com.game.gameobject.Target;
import com.game.shareContent.RefrenceWrapper;
import com.zenvidex.gamehelper.AssetLoader;

/**
 * Holds the game objects and moves them each frame. Hits are found and scored by GameRender; here
 * the arrow rests on the bow, flies when shot, and is used up when it leaves the 800x480 screen.
 */
public class GameWorld {

	// The bow turns about the right-edge middle of its 45x104 sprite, as GameRender sets it.
	private static final float PIVOT_X = 45, PIVOT_Y = 52;
	// Pixels a shot arrow moves each frame, less than the target's 34 px width so no hit is skipped.
	private static final float ARROW_STEP = 12;

	private HomeScreen homeScreen = new HomeScreen();
	private Arrow arrow = new Arrow();
	private PopUp popup = new PopUp();
	private Target target = new Target(515, 164);
	private Back_PausePopUp back_PausePopUp = new Back_PausePopUp();
	private Bow bow = new Bow(60, 188);
	private Score score = new Score();
	private ExitGame exitGame = new ExitGame();

	public void update(float delta) {
		if (!isPlaying()) {
			return;
		}
		if (arrow.isTarget_hit()) {
			arrow.setTarget_hit(false);
			AssetLoader.target_hit.play();
		}
		if (arrow.isFire()) {
			arrow.setX(arrow.getX() + ARROW_STEP * MathUtils.cosDeg(arrow.getAngle()));
			arrow.setY(arrow.getY() + ARROW_STEP * MathUtils.sinDeg(arrow.getAngle()));
			if (arrow.getX() > 800 || arrow.getY() > 480 || arrow.getY() < -90) {
				// A miss uses up the arrow and scores nothing.
				score.setCurrent_arrow(score.getCurrent_arrow() + 1);
				arrow.generateNew(false);
			}
		}
		if (arrow.isStop()) {
			// The resting arrow's tail is on the string and it turns with the bow about its pivot.
			arrow.setX(bow.getBow_X());
			arrow.setY(bow.getBow_Y() + PIVOT_Y - 6);
			arrow.setOrigin(PIVOT_X, 6);
			arrow.setAngle(bow.getBow_Angle());
		}
		// The round ends after the third arrow, once a stuck one has been cleared.
		if (score.getCurrent_arrow() > 3 && !arrow.isCutArrow()) {
			endRound();
		}
	}

	public boolean isPlaying() {
		return !(exitGame.isGameExit() || homeScreen.isHomeScreen_On()
				|| popup.isScorePopUp() || back_PausePopUp.isAlert());
	}

	/** Turns the bow from its pivot towards the point (x, y), within 80 degrees of level. */
	public void aim(float x, float y) {
		float angle = MathUtils.atan2(y - bow.getBow_Y() - PIVOT_Y,
				x - bow.getBow_X() - PIVOT_X) * MathUtils.radiansToDegrees;
		bow.setBow_Angle(MathUtils.clamp(angle, -80, 80));
	}

	public void shoot() {
		if (arrow.isStop()) {
			arrow.generateNew(true);
			if (!homeScreen.isSoundOff()) {
				AssetLoader.arrow_shoot.play();
			}
		}
	}

	/** A new round from 0 with three arrows. */
	public void startRound() {
		score.setScore(0);
		score.setCurrent_arrow(1);
		arrow.generateNew(false);
		homeScreen.setHomeScreen_On(false);
		popup.setScorePopUp(false);
	}

	private void endRound() {
		score.setNewScore(score.getScore());
		if (score.getScore() > AssetLoader.getHighScore()) {
			AssetLoader.setHighScore(score.getScore());
		}
		popup.setScorePopUp(true);
		RefrenceWrapper.getRefrenceWrapper().getGameConnector().interstitialAds();
	}

	public HomeScreen getHomeScreen() {
		return homeScreen;
	}

	public Arrow getArrow() {
		return arrow;
	}

	public PopUp getPopup() {
		return popup;
	}

	public Target getTarget() {
		return target;
	}

	public Back_PausePopUp getBack_PausePopUp() {
		return back_PausePopUp;
	}

	public Bow getBow() {
		return bow;
	}

	public Score getScore() {
		return score;
	}

	public ExitGame getExitGame() {
		return exitGame;
	}
}
