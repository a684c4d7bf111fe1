package com.game.gameobject;

/** The exit prompt that back opens on the home screen, and which of its buttons is pressed. */
public class ExitGame {

	private boolean gameExit, yes_selector, no_selector;

	public boolean isGameExit() {
		return gameExit;
	}

	public void setGameExit(boolean gameExit) {
		this.gameExit = gameExit;
	}

	public boolean isYes_selector() {
		return yes_selector;
	}

	public void setYes_selector(boolean yes_selector) {
		this.yes_selector = yes_selector;
	}

	public boolean isNo_selector() {
		return no_selector;
	}

	public void setNo_selector(boolean no_selector) {
		this.no_selector = no_selector;
	}
}
