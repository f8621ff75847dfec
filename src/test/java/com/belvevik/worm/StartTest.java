/*
 * Checks that starting the game ends on the menu, with one button and clouds that drift left.
 */
package com.belvevik.worm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.manager.SceneManager;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startEndsOnTheMenuWithPlayAndDriftingClouds() {
        // The Player constructor has already run 1.5 s, past the one-second splash.
        Player player = new Player();
        BaseScene menu = (BaseScene) player.scene();
        assertEquals(SceneManager.SceneType.SCENE_MENU, menu.getSceneType());
        Entity cloud = null;
        int buttons = 0;
        for (int i = 0; i < menu.getChildCount(); i++) {
            Entity child = menu.getChildByIndex(i);
            if (child instanceof ButtonSprite) buttons++;
            // Clouds are the children 120 wide; the rightmost one is followed, and half a second
            // later its x must be smaller.
            if (child.getWidth() == 120 && (cloud == null || child.getX() > cloud.getX())) cloud = child;
        }
        assertEquals(1, buttons);
        float x = cloud.getX();
        player.run(0.5f);
        assertTrue(cloud.getX() < x);
    }
}
