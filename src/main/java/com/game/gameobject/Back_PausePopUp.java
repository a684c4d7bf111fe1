package com.game.gameobject;

/** The pause popup that back opens during play, and which of its buttons is pressed. */
public class Back_PausePopUp {

	private boolean alert, resume, home;

	public boolean isAlert() {
		return alert;
	}

	public void setAlert(boolean alert) {
		this.alert = alert;
	}

	public boolean isResume() {
		return resume;
	}

	public void setResume(boolean resume) {
		this.resume = resume;
	}

	public boolean isHome() {
		return home;
	}

	public void setHome(boolean home) {
		this.home = home;
	}
}
