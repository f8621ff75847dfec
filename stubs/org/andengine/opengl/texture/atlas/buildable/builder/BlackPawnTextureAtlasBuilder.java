package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (not AndEngine itself): places the images
 * in rows, with the border spacing, the spacing between images and the padding around each, and
 * fails when they do not all fit.
 */
public class BlackPawnTextureAtlasBuilder<T extends IBitmapTextureAtlasSource, S extends BitmapTextureAtlas> implements ITextureAtlasBuilder<T, S> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	/**
	 * Only checks that all images fit, row by row, and adds none to the atlas; AndEngine's builder
	 * packs them by splitting free space as a tree and adds each one.
	 */
	@Override
	public void build(final S pTextureAtlas, final ArrayList<T> pTextureAtlasSources) throws TextureAtlasBuilderException {
		int x = this.mBorderSpacing;
		int y = this.mBorderSpacing;
		int rowHeight = 0;
		for (final T source : pTextureAtlasSources) {
			final int width = source.getTextureWidth() + 2 * this.mSourcePadding;
			final int height = source.getTextureHeight() + 2 * this.mSourcePadding;
			if (x + width + this.mBorderSpacing > pTextureAtlas.getWidth()) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width + this.mBorderSpacing > pTextureAtlas.getWidth() || y + height + this.mBorderSpacing > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("Could not place an image of " + width + "x" + height + " in the atlas.");
			}
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
