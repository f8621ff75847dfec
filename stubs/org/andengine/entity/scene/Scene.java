package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene (not AndEngine itself): the root entity. A touch goes to the
 * registered touch areas that contain it, in the order they were registered, until one takes it;
 * then to the scene touch listener. Hidden areas are touched too, as in AndEngine.
 */
public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pBackgroundEnabled) {
		this.mBackgroundEnabled = pBackgroundEnabled;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (final Sprite touchArea : this.mTouchAreas) {
			final float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (local[0] >= 0 && local[0] <= touchArea.getWidth() && local[1] >= 0 && local[1] <= touchArea.getHeight()
					&& touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
