/*
 * Flags for the home screen: whether it is showing, which pressed control shows its selector
 * image, and whether sound is off.
 */
package com.game.gameobject;

/** The home screen, shown at start, and which of its controls is pressed. */
public class HomeScreen {

	/**
	 * homeScreen_On starts true, so the game opens here and GameWorld.isPlaying stays false until
	 * startRound clears it. soundOff is a setting that InputHandler toggles and GameWorld.shoot
	 * reads, not a selector.
	 */
	private boolean homeScreen_On = true, playSelector, moreSelector, soundOff,
			share, facebook;

	public boolean isHomeScreen_On() {
		return homeScreen_On;
	}

	public void setHomeScreen_On(boolean homeScreen_On) {
		this.homeScreen_On = homeScreen_On;
	}

	public boolean isPlaySelector() {
		return playSelector;
	}

	public void setPlaySelector(boolean playSelector) {
		this.playSelector = playSelector;
	}

	public boolean isMoreSelector() {
		return moreSelector;
	}

	public void setMoreSelector(boolean moreSelector) {
		this.moreSelector = moreSelector;
	}

	public boolean isSoundOff() {
		return soundOff;
	}

	public void setSoundOff(boolean soundOff) {
		this.soundOff = soundOff;
	}

	public boolean isShare() {
		return share;
	}

	public void setShare(boolean share) {
		this.share = share;
	}

	public boolean isFacebook() {
		return facebook;
	}

	public void setFacebook(boolean facebook) {
		this.facebook = facebook;
	}
}
