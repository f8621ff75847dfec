package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions (not AndEngine itself): how a renderer would filter a
 * texture; nothing is drawn here.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
