/*
 * Pools sprites that share one texture and stay on one scene for good. A sprite is attached to the
 * scene when first allocated; recycling only hides it, parks it at (0, 700) and stops its updates,
 * without detaching it. ObtainSprite takes a pooled sprite, resets it, turns updates and
 * visibility back on and places it where the caller asks.
 */
package com.belvevik.worm.TiledTest;

import com.belvevik.worm.GameActivity;
import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.MainMenuScene;
import com.belvevik.worm.scene.toothScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpritePool extends GenericPool<Sprite> {

    private ITextureRegion mTextureRegion;

    protected final GameActivity mParent;

    private BaseScene mScene;

    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, toothScene toothscene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene=toothscene;

    }

    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, MainMenuScene mainMenuScene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene=mainMenuScene;

    }

    @Override
    public synchronized Sprite obtainPoolItem() {
        Sprite sprite = super.obtainPoolItem();
        // reset runs on every reuse, before ObtainSprite sets visibility and position.
        sprite.reset();
        return sprite;
    }

    @Override
    public synchronized void recyclePoolItem(Sprite sprite) {
        sprite.setVisible(false);
        sprite.setPosition(0f,700f);
        sprite.setIgnoreUpdate(true);
        super.recyclePoolItem(sprite);

    }

    @Override
    protected Sprite onAllocatePoolItem() {
        // New sprites are attached to the scene at once with z-index 1, so later obtains need no
        // attach step.
        Sprite sprite = new Sprite(0,480f,mTextureRegion, ResourcesManager.getInstance().vbom);
        mScene.attachChild(sprite);
        sprite.setZIndex(1);
        sprite.setVisible(true);
        return sprite;
    }
   
    public Sprite ObtainSprite(float px,float py)
    {
        Sprite sprite = obtainPoolItem();
        sprite.setIgnoreUpdate(false);
        sprite.setVisible(true);
        sprite.setPosition(px,py);
        return sprite;
    }

}
