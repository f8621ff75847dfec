/*
 * Checks that muting is saved to the preferences and carries into a new tooth scene and a new
 * activity. It also checks that leaving the tooth scene, or entering it, unloads the atlases the
 * other screen no longer needs.
 */
package com.belvevik.worm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvevik.worm.base.GameData;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.MainMenuScene;
import com.belvevik.worm.scene.toothScene;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundAndBackTest {
    private final Player player = new Player();
    private final ResourcesManager resources = ResourcesManager.getInstance();

    @Test
    public void aMutedSettingSurvivesIntoANewToothSceneAndANewStart() {
        toothScene scene = player.play();
        player.tap(scene.SoundMenu);
        assertEquals(1, scene.SoundMenu.getCurrentTileIndex());
        assertFalse(resources.backgroundMusic.isPlaying());
        // Tile 1 is the muted button, and the same 1 is saved under "sound" at once.
        assertEquals(1, player.activity.getSharedPreferences(GameData.MYPREFS, Context.MODE_PRIVATE).getInt("sound", 0));

        player.back();
        assertEquals(1, player.play().SoundMenu.getCurrentTileIndex());
        assertFalse(resources.backgroundMusic.isPlaying());

        // Clears the in-memory copy, so the muted state below can only come from the saved
        // preferences, which survive into the new activity.
        GameData.sound = 0;
        Player restarted = new Player();
        toothScene afterRestart = restarted.play();
        assertEquals(1, afterRestart.SoundMenu.getCurrentTileIndex());
        assertFalse(resources.backgroundMusic.isPlaying());
        restarted.tap(afterRestart.SoundMenu);
        assertEquals(0, afterRestart.SoundMenu.getCurrentTileIndex());
        assertTrue(resources.backgroundMusic.isPlaying());
    }

    @Test
    public void backFromTheToothSceneShowsTheMenuAndPlayOpensItAgain() {
        BitmapTextureAtlas atStart = resources.newToothAtlas;
        toothScene scene = player.play();
        // Play unloads the tooth atlas that was loaded with the menu.
        assertFalse(atStart.isLoadedToHardware());
        player.back();
        assertTrue(player.scene() instanceof MainMenuScene);
        assertFalse(resources.backgroundMusic.isPlaying());
        for (BitmapTextureAtlas atlas : new BitmapTextureAtlas[] {resources.ToothTextureAtlas, resources.newToothAtlas,
                resources.newBombAtlas, resources.Background1Atlas, resources.LaunchersAtlas}) {
            assertFalse(atlas.isLoadedToHardware());
        }
        // The menu's buttons come from the shared atlas, and the next Play unloads it again along
        // with the other menu textures.
        BitmapTextureAtlas menuButtons = resources.sharedAtlas;
        assertTrue(menuButtons.isLoadedToHardware());
        assertNotSame(scene, player.play());
        assertFalse(menuButtons.isLoadedToHardware());
    }
}
