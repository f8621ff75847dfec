package com.belvevik.worm;

/**
 * The element type of toothScene.mTooths, which the scene creates and leaves empty.
 */
public class ToothSprite {
}
