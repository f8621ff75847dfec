package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's TMXLayer (not AndEngine itself): a tile layer as an entity of its
 * size in pixels; its tiles are not drawn.
 */
public class TMXLayer extends Entity {
	public TMXLayer(final float pWidth, final float pHeight) {
		super(pWidth / 2, pHeight / 2, pWidth, pHeight);
	}
}
