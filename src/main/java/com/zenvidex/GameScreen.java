/*
 * Builds the world, its renderer and the touch handler, then each frame updates the world before
 * drawing it. Catching the back key keeps it from closing the app, so InputHandler can open the
 * pause or exit prompt instead.
 */
package com.zenvidex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.zenvidex.gamehelper.InputHandler;
import com.zenvidex.gameworld.GameRender;
import com.zenvidex.gameworld.GameWorld;

public class GameScreen extends ScreenAdapter {

	private GameWorld world;
	private GameRender renderer;

	public GameScreen() {
		world = new GameWorld();
		renderer = new GameRender(world);
		Gdx.input.setInputProcessor(new InputHandler(world));
		Gdx.input.setCatchKey(Keys.BACK, true);
	}

	@Override
	public void render(float delta) {
		world.update(delta);
		renderer.render();
	}

	@Override
	public void dispose() {
		renderer.dispose();
	}

	public GameWorld getWorld() {
		return world;
	}
}
