package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's TiledTextureRegion (not AndEngine itself): an image split into equal
 * tiles, row by row.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth / pTileColumns, pHeight / pTileRows);
		this.mTextureRegions = new ITextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < this.mTextureRegions.length; i++) {
			// Each tile holds only the tile size, with no place in the image as in AndEngine.
			this.mTextureRegions[i] = new TextureRegion(this.getWidth(), this.getHeight());
		}
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}

	@Override
	public int getTileCount() {
		return this.mTextureRegions.length;
	}
}
