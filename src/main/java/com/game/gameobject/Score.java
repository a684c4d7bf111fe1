package com.game.gameobject;

/** The running score, the arrow in use (1 to 3), and the last round's score. */
public class Score {

	private int score, current_arrow = 1, newScore;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getCurrent_arrow() {
		return current_arrow;
	}

	public void setCurrent_arrow(int current_arrow) {
		this.current_arrow = current_arrow;
	}

	public int getNewScore() {
		return newScore;
	}

	public void setNewScore(int newScore) {
		this.newScore = newScore;
	}
}
