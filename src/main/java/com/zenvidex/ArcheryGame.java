/*
 * Loads assets before creating the one GameScreen; on dispose frees that screen, then the assets.
 */
package com.zenvidex;

import com.badlogic.gdx.Game;
import com.zenvidex.gamehelper.AssetLoader;

public class ArcheryGame extends Game {

	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new GameScreen());
	}

	@Override
	public void dispose() {
		super.dispose();
		getScreen().dispose();
		AssetLoader.dispose();
	}
}
