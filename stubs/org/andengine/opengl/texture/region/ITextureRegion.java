package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's ITextureRegion (not AndEngine itself).
 */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
