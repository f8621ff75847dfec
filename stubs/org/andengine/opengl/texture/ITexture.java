package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's ITexture (not AndEngine itself).
 */
public interface ITexture {
	void load();

	void unload();
}
