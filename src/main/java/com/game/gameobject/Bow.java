/*
 * Plain holder for the bow's position, its aim angle and the end points of the two string halves,
 * with no logic of its own.
 */
package com.game.gameobject;

/**
 * The bow's place and angle, and the two halves of its string: from the top tip (11) to the nock
 * (12), and from the nock (21) to the bottom tip (22).
 */
public class Bow {

	/**
	 * Position is fixed by the constructor, since there are no setters for it; only the angle
	 * changes, and GameWorld.aim keeps it between -80 and 80 degrees.
	 */
	private float bow_X, bow_Y, bow_Angle;
	/**
	 * Nothing here ties point 12 to point 21, so code that moves the nock must set both.
	 */
	private float lineX11, lineY11, lineX12, lineY12, lineX21, lineY21,
			lineX22, lineY22;

	/**
	 * GameWorld builds it at (60, 188); adding its pivot offset of (45, 52) puts the turning point
	 * at (105, 240).
	 */
	public Bow(float bow_X, float bow_Y) {
		this.bow_X = bow_X;
		this.bow_Y = bow_Y;
	}

	public float getBow_X() {
		return bow_X;
	}

	public float getBow_Y() {
		return bow_Y;
	}

	public float getBow_Angle() {
		return bow_Angle;
	}

	public void setBow_Angle(float bow_Angle) {
		this.bow_Angle = bow_Angle;
	}

	public float getLineX11() {
		return lineX11;
	}

	public void setLineX11(float lineX11) {
		this.lineX11 = lineX11;
	}

	public float getLineY11() {
		return lineY11;
	}

	public void setLineY11(float lineY11) {
		this.lineY11 = lineY11;
	}

	public float getLineX12() {
		return lineX12;
	}

	public void setLineX12(float lineX12) {
		this.lineX12 = lineX12;
	}

	public float getLineY12() {
		return lineY12;
	}

	public void setLineY12(float lineY12) {
		this.lineY12 = lineY12;
	}

	public float getLineX21() {
		return lineX21;
	}

	public void setLineX21(float lineX21) {
		this.lineX21 = lineX21;
	}

	public float getLineY21() {
		return lineY21;
	}

	public void setLineY21(float lineY21) {
		this.lineY21 = lineY21;
	}

	public float getLineX22() {
		return lineX22;
	}

	public void setLineX22(float lineX22) {
		this.lineX22 = lineX22;
	}

	public float getLineY22() {
		return lineY22;
	}

	public void setLineY22(float lineY22) {
		this.lineY22 = lineY22;
	}
}
