package com.belvevik.worm.TiledTest;

import com.belvevik.worm.GameActivity;
import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.MainMenuScene;
import com.belvevik.worm.scene.toothScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Each sprite is attached to the scene once, when first allocated. Recycled sprites stay attached
 * but are hidden and not updated, until ObtainSprite shows them again.
 */
public class SpritePool extends GenericPool<Sprite> {

    private ITextureRegion mTextureRegion;

    protected final GameActivity mParent;

    private BaseScene mScene;

    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, toothScene toothscene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene=toothscene;

    }

    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, MainMenuScene MainMenuScene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene=MainMenuScene;

    }

    @Override
    public synchronized Sprite obtainPoolItem() {
        Sprite mBullet = super.obtainPoolItem();
        // Clears state left from a previous use before the caller sets it up again.
        mBullet.reset();
        return mBullet;
    }

    @Override
    public synchronized void recyclePoolItem(Sprite mBullet) {
        mBullet.setVisible(false);
        // Parks the sprite at y = 700, beyond the 480-high camera, so it is off screen even if
        // shown early.
        mBullet.setPosition(0f,700f);
        mBullet.setIgnoreUpdate(true);
        super.recyclePoolItem(mBullet);

    }

    @Override
    protected Sprite onAllocatePoolItem() {
        // Attaching here, not in obtainPoolItem, keeps a reused sprite from being attached to the
        // scene twice.
        Sprite mBullet = new Sprite(0,480f,mTextureRegion, ResourcesManager.getInstance().vbom);
        mScene.attachChild(mBullet);
        mBullet.setZIndex(1);
        mBullet.setVisible(true);
        return mBullet;
    }
   
    /**
     * Undoes what recyclePoolItem set, so a sprite from the pool is visible, updating and placed
     * at (px, py).
     */
    public Sprite ObtainSprite(float px,float py)
    {
        Sprite mBullet = obtainPoolItem();
        mBullet.setIgnoreUpdate(false);
        mBullet.setVisible(true);
        mBullet.setPosition(px,py);
        return mBullet;
    }

}
