package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager (not AndEngine itself): with no renderer there is no
 * GPU memory to upload textures to, so it holds nothing.
 */
public class TextureManager {
}
