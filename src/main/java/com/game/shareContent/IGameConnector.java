package com.game.shareContent;

/**
 * What the game asks of the platform it runs on: sharing, store links, toasts and ads.
 */
public interface IGameConnector {

	void showChartBoost();

	void startReview();

	void startShare();

	void startToast(int value);

	void startGame(String value);

	void startFacebook();

	void more();

	void interstitialAds();
}
