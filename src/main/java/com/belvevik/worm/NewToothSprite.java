package com.belvevik.worm;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A tooth of the level, or its copy on a jaw: its number from the level's "no" property, and
 * whether it is the dead tooth that ends the round.
 */
public class NewToothSprite extends Sprite {
    private int toothnumber;
    private boolean deadkey;

    public NewToothSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    public int getToothnumber() {
        return toothnumber;
    }

    public void setToothnumber(int toothnumber) {
        this.toothnumber = toothnumber;
    }

    public boolean isDeadkey() {
        return deadkey;
    }

    public void setDeadkey(boolean deadkey) {
        this.deadkey = deadkey;
    }
}
