package com.game.gameobject;

/** The score popup at the end of a round, and which of its buttons is pressed. */
public class PopUp {

	private boolean scorePopUp, back, playAgain;

	public boolean isScorePopUp() {
		return scorePopUp;
	}

	public void setScorePopUp(boolean scorePopUp) {
		this.scorePopUp = scorePopUp;
	}

	public boolean isBack() {
		return back;
	}

	public void setBack(boolean back) {
		this.back = back;
	}

	public boolean isPlayAgain() {
		return playAgain;
	}

	public void setPlayAgain(boolean playAgain) {
		this.playAgain = playAgain;
	}
}
