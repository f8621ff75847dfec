package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Stand-in for AndEngine's IBitmapTextureAtlasSource (not AndEngine itself): an image to place in
 * an atlas.
 */
public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();
}
