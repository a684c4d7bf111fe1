/*
 * Routes touches and the back key to whichever layer is on top, checked in a fixed order: exit
 * prompt, home screen, score popup, pause popup, then play. Presses and drags only set selector
 * flags or aim the bow; a release clears every selector and then acts on the control under the
 * finger, so a press that slides off a control does nothing. The same LEFT and RIGHT boxes serve
 * as the two buttons of all three popups.
 */
package com.zenvidex.gamehelper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.game.gameobject.Back_PausePopUp;
import com.game.gameobject.ExitGame;
import com.game.gameobject.HomeScreen;
import com.game.gameobject.PopUp;
import com.game.shareContent.IGameConnector;
import com.game.shareContent.RefrenceWrapper;
import com.zenvidex.gameworld.GameWorld;

/**
 * Maps touches to the 800x480 game space. A press on a control shows its selector image and a
 * release on it acts; while playing, a touch aims the bow and its release shoots.
 */
public class InputHandler extends InputAdapter {

	// x, y, width and height of each control where GameRender draws it.
	private static final float[] LEFT = { 200, 272, 182, 80 },
			RIGHT = { 418, 272, 182, 80 }, PLAY = { 322, 220, 156, 80 },
			MORE = { 322, 320, 156, 80 }, SHARE = { 26, 298, 80, 80 },
			FACEBOOK = { 695, 386, 80, 80 }, SOUND = { 28, 386, 80, 80 };

	/**
	 * Fetched once; GameWorld has no setters for these objects, so the references stay current.
	 */
	private GameWorld world;
	private HomeScreen homeScreen;
	private PopUp popup;
	private Back_PausePopUp back_PausePopUp;
	private ExitGame exitGame;

	public InputHandler(GameWorld world) {
		this.world = world;
		homeScreen = world.getHomeScreen();
		popup = world.getPopup();
		back_PausePopUp = world.getBack_PausePopUp();
		exitGame = world.getExitGame();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// A press is handled like a drag, so the bow turns or a selector lights as soon as the
		// finger lands.
		return touchDragged(screenX, screenY, pointer);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (world.isPlaying()) {
			world.aim(gameX(screenX), gameY(screenY));
		} else {
			select(gameX(screenX), gameY(screenY));
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		float x = gameX(screenX), y = gameY(screenY);
		// Clearing first hides the selector images even when the release lands off every control.
		select(-1, -1);
		// The exit prompt is only opened over the home screen, so it must be checked first: a
		// release at (340, 290) lies in both LEFT and PLAY and would otherwise start a round.
		if (exitGame.isGameExit()) {
			if (on(x, y, LEFT)) {
				Gdx.app.exit();
			} else if (on(x, y, RIGHT)) {
				exitGame.setGameExit(false);
			}
		} else if (homeScreen.isHomeScreen_On()) {
			if (on(x, y, PLAY)) {
				// Play and play again both go through startRound, which resets the score and arrow
				// count and hides both screens.
				world.startRound();
			} else if (on(x, y, MORE)) {
				connector().more();
			} else if (on(x, y, SHARE)) {
				connector().startShare();
			} else if (on(x, y, FACEBOOK)) {
				connector().startFacebook();
			} else if (on(x, y, SOUND)) {
				homeScreen.setSoundOff(!homeScreen.isSoundOff());
			}
		} else if (popup.isScorePopUp()) {
			if (on(x, y, LEFT)) {
				world.startRound();
			} else if (on(x, y, RIGHT)) {
				popup.setScorePopUp(false);
				// Leaving the score popup goes home; the old score stays until startRound resets
				// it.
				homeScreen.setHomeScreen_On(true);
			}
		} else if (back_PausePopUp.isAlert()) {
			if (on(x, y, RIGHT)) {
				back_PausePopUp.setAlert(false);
			} else if (on(x, y, LEFT)) {
				back_PausePopUp.setAlert(false);
				homeScreen.setHomeScreen_On(true);
			}
		} else {
			// Every release during play asks to shoot; GameWorld.shoot ignores it unless an arrow
			// rests on the bow, so releases during a flight do nothing.
			world.shoot();
		}
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Other keys return false, marking them unhandled.
		if (keycode != Keys.BACK) {
			return false;
		}
		if (homeScreen.isHomeScreen_On()) {
			exitGame.setGameExit(true);
		} else if (!popup.isScorePopUp()) {
			back_PausePopUp.setAlert(true);
		}
		return true;
	}

	/** Shows the selector image of the open screen's control under (x, y), and clears the others. */
	private void select(float x, float y) {
		if (exitGame.isGameExit()) {
			exitGame.setYes_selector(on(x, y, LEFT));
			exitGame.setNo_selector(on(x, y, RIGHT));
		} else if (homeScreen.isHomeScreen_On()) {
			homeScreen.setPlaySelector(on(x, y, PLAY));
			homeScreen.setMoreSelector(on(x, y, MORE));
			homeScreen.setShare(on(x, y, SHARE));
			homeScreen.setFacebook(on(x, y, FACEBOOK));
		} else if (popup.isScorePopUp()) {
			popup.setPlayAgain(on(x, y, LEFT));
			popup.setBack(on(x, y, RIGHT));
		} else if (back_PausePopUp.isAlert()) {
			back_PausePopUp.setHome(on(x, y, LEFT));
			back_PausePopUp.setResume(on(x, y, RIGHT));
		}
	}

	/**
	 * Edges are inclusive: PLAY starts at x 322 with width 156, so x 322 and x 478 both count.
	 */
	private static boolean on(float x, float y, float[] area) {
		return x >= area[0] && x <= area[0] + area[2] && y >= area[1]
				&& y <= area[1] + area[3];
	}

	/**
	 * Scales by the real screen size: on a 1600-wide screen a touch at x 800 maps to 400.
	 */
	private static float gameX(int screenX) {
		return screenX * 800f / Gdx.graphics.getWidth();
	}

	/**
	 * y stays top-down like screen coordinates, so the boxes above are measured from the top edge.
	 */
	private static float gameY(int screenY) {
		return screenY * 480f / Gdx.graphics.getHeight();
	}

	/**
	 * Read on every use, so it finds the connector the launcher sets after the game view is built.
	 */
	private static IGameConnector connector() {
		return RefrenceWrapper.getRefrenceWrapper().getGameConnector();
	}
}
