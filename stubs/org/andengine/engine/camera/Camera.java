package org.andengine.engine.camera;

/**
 * Stand-in for AndEngine's Camera (not AndEngine itself): the part of the scene that the view
 * shows, with the scene's y axis pointing up.
 */
public class Camera {
	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.setCenter(pX + pWidth / 2, pY + pHeight / 2);
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	public float getCenterX() {
		return this.mCenterX;
	}

	public float getCenterY() {
		return this.mCenterY;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	public float getXMin() {
		return this.mCenterX - this.mWidth / 2;
	}

	public float getYMax() {
		return this.mCenterY + this.mHeight / 2;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
