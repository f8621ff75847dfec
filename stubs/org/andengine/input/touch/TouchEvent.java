package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Stand-in for AndEngine's TouchEvent (not AndEngine itself): a touch in scene coordinates, with
 * MotionEvent's action.
 */
public class TouchEvent {
	private final float mX;
	private final float mY;
	private final int mAction;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isActionDown() {
		return this.mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}
}
