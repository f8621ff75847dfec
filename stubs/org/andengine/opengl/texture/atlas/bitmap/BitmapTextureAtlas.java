package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas (not AndEngine itself): a texture of a fixed size
 * that images are placed in; loading only marks it loaded, as there is no renderer.
 */
public class BitmapTextureAtlas implements ITexture {
	private final int mWidth;
	private final int mHeight;
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	/** @throws IllegalArgumentException when the image does not fit at that place. */
	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource, final int pX, final int pY) {
		if (pX < 0 || pY < 0 || pX + pSource.getTextureWidth() > this.mWidth || pY + pSource.getTextureHeight() > this.mHeight) {
			throw new IllegalArgumentException("The image does not fit in the atlas at " + pX + ", " + pY);
		}
	}

	@Override
	public void load() {
		this.mLoadedToHardware = true;
	}

	@Override
	public void unload() {
		this.mLoadedToHardware = false;
	}

	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}
}
