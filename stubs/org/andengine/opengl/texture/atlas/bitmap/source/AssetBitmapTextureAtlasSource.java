package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndEngine's AssetBitmapTextureAtlasSource (not AndEngine itself): an asset image,
 * of which only the size is read. A missing asset throws as a load would.
 */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mWidth;
	private final int mHeight;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}
}
