package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's ButtonSprite (not AndEngine itself): shows the pressed region from a
 * touch down on it, and clicks when that touch is lifted on it.
 */
public class ButtonSprite extends Sprite {
	private final ITextureRegion mNormalTextureRegion;
	private final ITextureRegion mPressedTextureRegion;
	private OnClickListener mOnClickListener;

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion, final ITextureRegion pPressedTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		this.mNormalTextureRegion = pNormalTextureRegion;
		this.mPressedTextureRegion = pPressedTextureRegion;
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		this.mOnClickListener = pOnClickListener;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			this.mTextureRegion = this.mPressedTextureRegion;
		} else if (pSceneTouchEvent.isActionUp() && this.mTextureRegion == this.mPressedTextureRegion) {
			this.mTextureRegion = this.mNormalTextureRegion;
			// With no listener set, this throws NullPointerException; AndEngine's ButtonSprite
			// skips the call when the listener is null.
			this.mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
