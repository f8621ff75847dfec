package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's AnimatedSprite (not AndEngine itself): one tile of its tiled region at
 * a time, stepped by animate() as the entity updates.
 */
public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDurationMilliseconds;
	private boolean mLoop;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	/** Shows each tile in turn for pFrameDurationMilliseconds, from the first, once or looping. */
	public void animate(final long pFrameDurationMilliseconds, final boolean pLoop) {
		this.mFrameDurationMilliseconds = pFrameDurationMilliseconds;
		this.mLoop = pLoop;
		this.mAnimationSeconds = 0;
		this.mCurrentTileIndex = 0;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mFrameDurationMilliseconds > 0) {
			this.mAnimationSeconds += pSecondsElapsed;
			final int frame = (int) (this.mAnimationSeconds * 1000 / this.mFrameDurationMilliseconds);
			this.mCurrentTileIndex = this.mLoop ? frame % this.mTileCount : Math.min(frame, this.mTileCount - 1);
		}
	}
}
