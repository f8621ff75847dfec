package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's ITiledTextureRegion (not AndEngine itself): its size is one tile's.
 */
public interface ITiledTextureRegion extends ITextureRegion {
	ITextureRegion getTextureRegion(int pTileIndex);

	int getTileCount();
}
