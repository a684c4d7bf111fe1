package com.game.shareContent;

/**
 * The one instance through which the game's code reaches the platform's IGameConnector.
 */
public class RefrenceWrapper {

	private static RefrenceWrapper refrenceWrapper;

	private IGameConnector gameConnector;

	public static RefrenceWrapper getRefrenceWrapper() {
		if (refrenceWrapper == null) {
			refrenceWrapper = new RefrenceWrapper();
		}
		return refrenceWrapper;
	}

	public IGameConnector getGameConnector() {
		return gameConnector;
	}

	public void setGameConnector(IGameConnector gameConnector) {
		this.gameConnector = gameConnector;
	}
}
