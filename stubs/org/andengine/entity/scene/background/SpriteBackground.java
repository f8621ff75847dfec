package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/**
 * Stand-in for AndEngine's SpriteBackground (not AndEngine itself): the sprite that a renderer
 * would draw behind the scene.
 */
public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		this.mSprite = pSprite;
	}
}
