package com.game.gameobject;

/**
 * The arrow: resting on the bow (stop), flying (fire), or stuck in the target (cutArrow). Its
 * origin is the bow's pivot, so a resting arrow turns with the bow.
 */
public class Arrow {

	private float x, y, angle, originX, originY;
	private boolean fire, stop = true, cutArrow, target_hit;

	/** Sets a new arrow on the bow, or a flying one when fire is true. */
	public void generateNew(boolean fire) {
		this.fire = fire;
		stop = !fire;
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

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public boolean isFire() {
		return fire;
	}

	public void setFire(boolean fire) {
		this.fire = fire;
	}

	public boolean isStop() {
		return stop;
	}

	public boolean isCutArrow() {
		return cutArrow;
	}

	public void setCutArrow(boolean cutArrow) {
		this.cutArrow = cutArrow;
	}

	public boolean isTarget_hit() {
		return target_hit;
	}

	public void setTarget_hit(boolean target_hit) {
		this.target_hit = target_hit;
	}
}
