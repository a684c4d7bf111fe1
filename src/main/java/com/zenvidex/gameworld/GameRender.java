/*
 * Draws every frame of a bow-and-arrow target game with libGDX, choosing one screen from state
 * flags held by the objects GameWorld hands over. Gameplay frames also act as the game's hit
 * logic: they test the arrow against the target, score the hit, animate a rising coin and respawn
 * the target after half a second. State carries between frames: the vertex arrays and the bow's
 * string endpoints written back into Bow. Within a frame, drawArrowBowLine must run before
 * collisionChecker. stop then repeats on each frame while the arrow stays lodged.
 */
package com.zenvidex.gameworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.game.gameobject.Arrow;
import com.game.gameobject.Back_PausePopUp;
import com.game.gameobject.Bow;
import com.game.gameobject.ExitGame;
import com.game.gameobject.HomeScreen;
import com.game.gameobject.PopUp;
import com.game.gameobject.Score;
import com.game.gameobject.Target;
import com.zenvidex.gamehelper.AssetLoader;

public class GameRender {

	private OrthographicCamera cam;
	private ShapeRenderer shapeRenderer;
	private SpriteBatch batch;

	// All the Region declaration
	private TextureRegion arrowTexture, targetTexture, arrow2Texture,
			bgTexture, bowTexture, playSTexture, soundOffTexture,
			soundOnTexture, facebookTexture, facebookselectorTexture,
			googleplusTexture, googleselector,
			playbutton_selector, playbutton, more, shareSelector,
			more_selectorTexture, share, oneTexture, twoTexture,
			playPopupTexture, playpopupSelectorTexture, backPopupTexture,
			backpopupSelectorTexture, name, popupTexture, gameOverTexture,
			warningTexture, yesTexture, noTexture, yes_selectorTexture,
			no_selectorTexture;

	// gameObject used for the render
	private HomeScreen homeScreen;
	private Arrow arrow;
	private PopUp popup;
	private Target target;
	private Back_PausePopUp back_PausePopUp;
	private Bow bow;
	private Sprite bowSprite, arrowSprite, targetSprite, stuckArrowSprite,
			spritecoin10, spritecoin20, spritecoin30, spritecoin40, spritecoin50;
	private Score score;

	private ExitGame exitGame;

	/**
	 * Filled from Sprite.getVertices. That array holds 20 floats, five per corner (x, y, colour,
	 * u, v), so the four corners' x and y sit at 0/1, 5/6, 10/11 and 15/16.
	 */
	float[] targetArray, arrowVertices, bowVertices;

	/**
	 * hitScored keeps a lodged arrow from scoring again. arrow_indicator marks a lodged arrow, so
	 * the shorter stuck sprite is drawn while the arrow is also cut.
	 */
	private boolean hitScored, arrow_indicator;

	/**
	 * Coin animation: coinRise is the upward offset in pixels and coinAlpha drops 0.04 per frame,
	 * reaching 0 after about 25 frames. scale is the stuck arrow's alpha factor.
	 */
	private int coinRise = 1;
	float coinAlpha = 1;
	float scale = 0.5f;

	/**
	 * Seconds the arrow has stayed lodged, summed from frame deltas in stop.
	 */
	private float elapsedTime;

	/**
	 * Points of the latest hit; stop uses it to pick which coin sprite to draw.
	 */
	private int hitScore;

	public GameRender(GameWorld world) {

		cam = new OrthographicCamera();

		// Passing true flips y, so (0,0) is the top-left and y grows downward over the 800x480
		// view. Both renderers take this projection once, and this class never moves the camera
		// afterward.
		cam.setToOrtho(true, 800, 480);
		
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);

		homeScreen = world.getHomeScreen();
		arrow = world.getArrow();
		popup = world.getPopup();
		target = world.getTarget();
		back_PausePopUp = world.getBack_PausePopUp();
		bow = world.getBow();

		// Has to come before the sprites below, which are built from the region fields it fills.
		initAsset();

		bowSprite = new Sprite(bowTexture);
		arrowSprite = new Sprite(arrowTexture);
		targetSprite = new Sprite(targetTexture);
		stuckArrowSprite = new Sprite(arrow2Texture);
		spritecoin10 = new Sprite(AssetLoader.coin1Region);
		spritecoin20 = new Sprite(AssetLoader.coin2Region);
		spritecoin30 = new Sprite(AssetLoader.coin3Region);
		spritecoin40 = new Sprite(AssetLoader.coin4Region);
		spritecoin50 = new Sprite(AssetLoader.coin5Region);
		score = world.getScore();
		exitGame = world.getExitGame();

	}

	public void render() {
		Gdx.gl.glClearColor(55 / 255f, 80 / 255f, 100 / 255f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Checked in priority order: the exit dialog hides every other screen, then home, then the
		// score popup, then pause. Gameplay draws only when none of them is active.
		if (exitGame.isGameExit()) {
			exit_Game();
		} else if (homeScreen.isHomeScreen_On()) {
			drawHomeScreen();
		} else if (popup.isScorePopUp()) {
			drawPopupScreen();
		} else if (back_PausePopUp.isAlert()) {
			drawback_Pausepopup();
		} else {
			backGroundScore();
			drawArrowBowLine();
			// Must run after drawArrowBowLine, which fills arrowVertices from the arrow sprite's
			// vertices. On the first gameplay frame it would still be null.
			collisionChecker();
		}
	}

	private void drawback_Pausepopup() {

		batch.begin();
		batch.draw(bgTexture, 0, 0);
		batch.draw(popupTexture, 105, 35);
		batch.draw(AssetLoader.pauseRegion, 300, 87);
		// Home sits on the left at x 200 and resume on the right at x 418. Each is swapped for its
		// selector image while its flag is set.
		if (back_PausePopUp.isResume() == false) {
			batch.draw(AssetLoader.resumeRegion, 418, 272);
		} else {
			batch.draw(AssetLoader.resumeSelectorRegion, 418, 272);
		}

		if (back_PausePopUp.isHome() == false) {
			batch.draw(AssetLoader.homeRegion, 200, 272);
		} else {
			batch.draw(AssetLoader.homeSelectorRegion, 200, 272);
		}
		batch.end();

	}

	private void drawPopupScreen() {
		batch.begin();
		batch.draw(bgTexture, 0, 0);
		batch.draw(popupTexture, 105, 35);
		batch.draw(gameOverTexture, 225, 87);
		// The best score comes from AssetLoader and the new score from the shared Score object.
		// Both are drawn as strings with the same font.
		AssetLoader.font.draw(batch, "BEST SCORE", 216, 169);
		AssetLoader.font.draw(batch, "" + AssetLoader.getHighScore(), 242, 208);
		AssetLoader.font.draw(batch, "NEW SCORE", 470, 169);
		AssetLoader.font.draw(batch, "" + score.getNewScore(), 511, 208);
		if (popup.isBack() == false) {
			batch.draw(backPopupTexture, 418, 272);
		} else {
			batch.draw(backpopupSelectorTexture, 418, 272);
		}

		if (popup.isPlayAgain() == false) {
			batch.draw(playPopupTexture, 200, 272);
		} else {
			batch.draw(playpopupSelectorTexture, 200, 272);
		}
		batch.end();

	}

	void backGroundScore() {
		batch.begin();
		// The full-screen background is opaque, so blending is off for it and switched back on for
		// the overlays drawn over it.
		batch.disableBlending();
		batch.draw(AssetLoader.bgRegion, 0, 0, 800, 480);
		batch.enableBlending();

		// Shows the a1, a2 or a3 region for counts 1 to 3; any other count draws none of them.
		switch (score.getCurrent_arrow()) {
		case 1:
			batch.draw(AssetLoader.a1Region, 0, 0);
			break;
		case 2:
			batch.draw(AssetLoader.a2Region, 0, 0);
			break;
		case 3:
			batch.draw(AssetLoader.a3Region, 0, 0);

			break;
		}
		batch.draw(AssetLoader.starScore, 0, 48, 25, 25);
		AssetLoader.font.draw(batch, " " + score.getScore(), 25, 52);

		batch.end();

	}

	void drawHomeScreen() {

		batch.begin();
		batch.draw(bgTexture, 0, 0);
		batch.draw(oneTexture, 7, 0);
		batch.draw(twoTexture, 610, 0);
		batch.draw(name, 83, 0);

		// Each button shows its selector image when its homeScreen flag is set, else the plain
		// one.
		if (homeScreen.isPlaySelector() == false) {
			batch.draw(playbutton, 322, 220);
		} else {
			batch.draw(playbutton_selector, 322, 220);
		}

		if (homeScreen.isMoreSelector() == true) {
			batch.draw(more_selectorTexture, 322, 320);
		} else {
			batch.draw(more, 322, 320);
		}

		if (homeScreen.isSoundOff() == false) {
			batch.draw(soundOnTexture, 28, 386);
		} else {
			batch.draw(soundOffTexture, 28, 386);
		}

		if (homeScreen.isShare() == true) {
			batch.draw(shareSelector, 26, 298);
		} else {
			batch.draw(share, 26, 298);
		}

		if (homeScreen.isFacebook()) {
			batch.draw(facebookselectorTexture, 695, 386);
		} else {
			batch.draw(facebookTexture, 695, 386);
		}

		batch.end();
	}

	
	private void exit_Game() {

		batch.begin();
		batch.draw(bgTexture, 0, 0);
		batch.draw(popupTexture, 105, 35);

		batch.draw(warningTexture, 150, 100);

		if (exitGame.isYes_selector()) {
			batch.draw(yes_selectorTexture, 200, 272);
		} else {
			batch.draw(yesTexture, 200, 272);
		}

		if (exitGame.isNo_selector()) {
			batch.draw(no_selectorTexture, 418, 272);
		} else {
			batch.draw(noTexture, 418, 272);
		}

		batch.end();

	}
	
	
	void drawArrowBowLine() {

		// The string is drawn from endpoints stored in bow, which this method updates further
		// down. The lines drawn here therefore use the points from the previous frame.
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(205 / 255f, 215 / 255f, 247 / 255f, 1);
		shapeRenderer.line(bow.getLineX11(),bow.getLineY11(), bow.getLineX12(),bow.getLineY12());
		shapeRenderer.line(bow.getLineX21(),bow.getLineY21(), bow.getLineX22(),bow.getLineY22());
		shapeRenderer.end();

		batch.begin();

		// setting target Position
		targetSprite.draw(batch);
		targetSprite.setPosition(target.getX(), target.getY());
		targetArray = targetSprite.getVertices();

		bowSprite.draw(batch);
		bowSprite.setPosition(bow.getBow_X(), bow.getBow_Y());
		// The 45x104 bow rotates about (45, 52), the middle of its right edge.
		bowSprite.setSize(45, 104);
		bowSprite.setRotation(bow.getBow_Angle());
		bowSprite.setOrigin(45, 52);

		bowVertices = bowSprite.getVertices();
		// Corners 0/1 and 5/6 are the two ends of the bow's left edge. The string's top and bottom
		// anchors sit there, each moved 2 px inward along y.
		bow.setLineX11(bowVertices[0]);
		
		bow.setLineY11(bowVertices[1]+2);
		bow.setLineX22(bowVertices[5]);
		bow.setLineY22(bowVertices[6]-2);
		
		

		// arrow reset position and size
		if (arrow_indicator && arrow.isCutArrow()) {
			stuckArrowSprite.setPosition(arrow.getX(), arrow.getY());
			stuckArrowSprite.setSize(68, 12);
			stuckArrowSprite.setRotation(arrow.getAngle());

			// Alpha is scaled only for this one draw and then put back, so later draws keep the
			// original alpha.
			Color color = batch.getColor();
			float oldAlpha = color.a;
			color.a *= scale; // Apply transparency
			stuckArrowSprite.setColor(color);
			color.a = oldAlpha;
			stuckArrowSprite.draw(batch);

			stuckArrowSprite.setColor(color);

		} else {
			arrowSprite.setPosition(arrow.getX(), arrow.getY());
			arrowSprite.setSize(90, 12);
			arrowSprite.setRotation(arrow.getAngle());
			arrowSprite.draw(batch);

		}

		// Read from arrowSprite even when stuckArrowSprite was drawn, so a stuck arrow keeps the last
		// full-arrow vertices.
		arrowVertices = arrowSprite.getVertices();

		if (arrow.isStop()) {

			// While the arrow is held, the string's pull point follows the arrow's first corner, 6
			// px down (half the 12 px arrow height). Both lines then meet there, forming a V.
			arrowSprite.setOrigin(arrow.getOriginX(), arrow.getOriginY());
			bow.setLineX12(arrowVertices[0]);
			bow.setLineY12(arrowVertices[1]+6);
			
			bow.setLineX21(bow.getLineX12());
			bow.setLineY21(bow.getLineY12());

		} else {

			// Otherwise the pull point is the middle of the bow's left edge, and both branches
			// give the same x. For example, corners at 120 and 110 give 110 + 5 = 115 and 120 - 5
			// = 115.
			if (bowVertices[0] >= 100) {
				bow.setLineX12(bowVertices[5]+((bowVertices[0]-bowVertices[5])/2));
				
			}
			
			if(bowVertices[0]<100){
				bow.setLineX12(bowVertices[0]+((bowVertices[5]-bowVertices[0])/2));
				
			}
			
			bow.setLineY12(bowVertices[1] +( (bowVertices[6] - bowVertices[1])/2));

			bow.setLineX21(bow.getLineX12());
			bow.setLineY21(bow.getLineY12());
		}

		batch.end();

	}

	private void collisionChecker() {

		// checking the collision of the arrow with the target using
		// value 11 from the vertex array of the arrow sprite
		if (arrow.getX() + 90 > target.getX()
				&& arrowVertices[11] > target.getY() + 2
				&& arrow.getY() <= target.getY() + 152
				&& arrow.getX() + 90 <= target.getX() + 34) {

			arrow_indicator = true;
			arrow.setCutArrow(true);

			// The stuck arrow's right end (x + 68) is snapped to 12 px inside the target. With
			// target 510 and arrow 430, 510 - 498 = 12 > -9, so x becomes 454. The tip is then
			// target + 34, the last value the test accepts, so stop keeps running each frame.
			// Re-snapping also stops, because -12 is not > -9.
			if (target.getX() - (arrow.getX() + 68) > -9) {
				arrow.setX(target.getX() + 12 - 68);
				stop();
			} else {
				stop();
			}

		}

	}

	/**
	 * Runs on every frame the hit test passes. It scores once, halts the arrow, draws the coin
	 * and, once the timer passes, respawns everything.
	 */
	void stop() {

		// hitScored keeps scoring to once per hit. It is cleared only when a new target spawns.
		if (!hitScored) {
			generateScore();
		}
		arrow.setFire(false);

		batch.begin();

		// Only hits of 10 to 50 draw a coin. It sits 34 px right of the target and 27 px down,
		// lifted by coinRise.
		switch (hitScore) {
		case 10:

			spritecoin10.setPosition(target.getX() + 34, target.getY()
					+ 27 - coinRise);
			spritecoin10.draw(batch);
			spritecoin10.setAlpha(coinAlpha);
			coinAlpha = Math.max(coinAlpha - 0.04f, 0);
			break;

		case 20:
			spritecoin20.setPosition(target.getX() + 34, target.getY()
					+ 27 - coinRise);
			spritecoin20.draw(batch);
			spritecoin20.setAlpha(coinAlpha);
			coinAlpha = Math.max(coinAlpha - 0.04f, 0);
			break;
		case 30:
			spritecoin30.setPosition(target.getX() + 34, target.getY()
					+ 27 - coinRise);
			spritecoin30.draw(batch);
			spritecoin30.setAlpha(coinAlpha);
			coinAlpha = Math.max(coinAlpha - 0.04f, 0);
			break;
		case 40:
			spritecoin40.setPosition(target.getX() + 34, target.getY()
					+ 27 - coinRise);
			spritecoin40.draw(batch);
			spritecoin40.setAlpha(coinAlpha);
			coinAlpha = Math.max(coinAlpha - 0.04f, 0);
			break;

		case 50:
			spritecoin50.setPosition(target.getX() + 34, target.getY()
					+ 27 - coinRise);
			spritecoin50.draw(batch);
			spritecoin50.setAlpha(coinAlpha);
			coinAlpha = Math.max(coinAlpha - 0.04f, 0);
			break;
		}
		// With y pointing down, subtracting coinRise raises the coin 2 px per frame.
		coinRise += 2;

		batch.end();

		// the stuck arrow stays shown for half a second
		if (elapsedTime > 0.5f) {

			arrow_indicator = false;
			arrow.setCutArrow(false);

			target.setX(MathUtils.random(500, 530));
			target.setY(MathUtils.random(0, 280));

			target.setCoinX(target.getX());
			target.setCoinY(target.getY() - 60);

			arrow.generateNew(false);
			hitScored = false;
			coinRise = 1;
			coinAlpha = 1f;

			elapsedTime = 0;

		} else {
			elapsedTime += Gdx.graphics.getDeltaTime();

		}

	}
	
	

	public void dispose() {
		// Frees the two renderers built in the constructor. The regions come from AssetLoader and
		// are not disposed here.
		shapeRenderer.dispose();
		batch.dispose();
	}

	// scores the hit by the ring of the target the arrow struck
	private void generateScore() {

		// Bands are offsets of corner 11's y from target y, mirrored about the middle. The edge
		// (up to 15, or from 144) scores 10; 15 to 33 and 126 to 144 score 20; 33 to 49 and 110 to
		// 126 score 30; 49 to 64 and 95 to 110 score 40; 64 to 95 scores 50. Example: target y 100
		// and corner y 180 give offset 80, worth 50.
		if (arrowVertices[11] >= target.getY() + 152 - 8
				|| arrowVertices[11] <= target.getY() + 15) {
			score.setScore(score.getScore() + 10);
			hitScore = 10;
		} else if ((arrowVertices[11] > target.getY() + 15 && arrowVertices[11] <= target
				.getY() + 33)
				|| (arrowVertices[11] > target.getY() + 126 && arrowVertices[11] < target
						.getY() + 144)) {
			score.setScore(score.getScore() + 20);
			hitScore = 20;
		} else if ((arrowVertices[11] > target.getY() + 33 && arrowVertices[11] < target
				.getY() + 49)
				|| (arrowVertices[11] <= target.getY() + 126 && arrowVertices[11] > target
						.getY() + 110)) {
			score.setScore(score.getScore() + 30);
			hitScore = 30;
		} else if ((arrowVertices[11] >= target.getY() + 49 && arrowVertices[11] < target
				.getY() + 64)
				|| (arrowVertices[11] <= target.getY() + 110 && arrowVertices[11] > target
						.getY() + 95)) {
			score.setScore(score.getScore() + 40);
			hitScore = 40;
		} else if (arrowVertices[11] >= target.getY() + 64
				&& arrowVertices[11] < target.getY() + 95) {
			score.setScore(score.getScore() + 50);
			hitScore = 50;

		}

		// Every scored hit advances the arrow count that backGroundScore shows. setTarget_hit is
		// only called when the home screen's sound is not off.
		score.setCurrent_arrow(score.getCurrent_arrow() + 1);
		hitScored = true;
		if (!(homeScreen.isSoundOff())) {
			arrow.setTarget_hit(true);
		}

	}
	

	private void initAsset() {

		// Copies AssetLoader's static regions as they stand at that moment, so they need to be
		// loaded before a GameRender is built.
		arrowTexture = AssetLoader.arrowRegion;
		arrow2Texture = AssetLoader.arrow2Region;

		targetTexture = AssetLoader.targetRegion;

		bgTexture = AssetLoader.bgRegion;
		bowTexture = AssetLoader.bowRegion;
		playSTexture = AssetLoader.playScreen;
		soundOffTexture = AssetLoader.soundOffRegion;
		soundOnTexture = AssetLoader.soundOnRegion;
		facebookTexture = AssetLoader.facebookRegion;
		facebookselectorTexture = AssetLoader.facebookselectorRegion;
		googleplusTexture = AssetLoader.googleplusRegion;
		googleselector = AssetLoader.googleselectorRegion;
		name = AssetLoader.nameRegion;
		playbutton_selector = AssetLoader.playbutton_selectorRegion;
		playbutton = AssetLoader.playbuttonRegion;
		more = AssetLoader.moreRegion;
		share = AssetLoader.shareRegion;
		oneTexture = AssetLoader.oneRegion;
		twoTexture = AssetLoader.twoRegion;
		popupTexture = AssetLoader.popupRegion;
		more_selectorTexture = AssetLoader.more_selectorRegion;
		playPopupTexture = AssetLoader.playPopupRegion;
		playpopupSelectorTexture = AssetLoader.playpopupSelectorRegion;
		backPopupTexture = AssetLoader.backPopupRegion;
		backpopupSelectorTexture = AssetLoader.backpopupSelectorRegion;
		gameOverTexture = AssetLoader.gameOverRegion;
		noTexture = AssetLoader.noRegion;
		no_selectorTexture = AssetLoader.no_selectorRegion;
		yesTexture = AssetLoader.yesRegion;

		yes_selectorTexture = AssetLoader.yes_selectorRegion;
		warningTexture = AssetLoader.warningRegion;
		shareSelector = AssetLoader.shareSelectorRegion;

	}

}
