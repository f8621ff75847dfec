package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine's FontManager (not AndEngine itself): with no renderer there are no
 * glyph textures to update, so it holds nothing.
 */
public class FontManager {
}
