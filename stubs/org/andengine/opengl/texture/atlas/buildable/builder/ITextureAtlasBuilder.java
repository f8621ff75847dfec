package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's ITextureAtlasBuilder (not AndEngine itself).
 */
public interface ITextureAtlasBuilder<T, S> {
	void build(S pTextureAtlas, ArrayList<T> pTextureAtlasSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
