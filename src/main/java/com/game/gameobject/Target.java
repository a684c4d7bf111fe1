/*
 * Position of the target, which GameWorld places at (515, 164) and tests move; the coin position
 * has no getter here.
 */
package com.game.gameobject;

/** The 34x152 target, and where its coin shows. */
public class Target {

	private float x, y, coinX, coinY;

	public Target(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setCoinX(float coinX) {
		this.coinX = coinX;
	}

	public void setCoinY(float coinY) {
		this.coinY = coinY;
	}
}
