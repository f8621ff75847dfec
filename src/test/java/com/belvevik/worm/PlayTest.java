/*
 * Plays whole rounds through taps and the engine clock, and checks what the tooth scene shows
 * after each: the level layout on Play, the Ready/Go pause, a hit knocking out a tooth, the dead
 * tooth ending the round, and Reset starting over. Each time is engine seconds run after the
 * Player has already waited out the splash.
 */
package com.belvevik.worm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.toothScene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * JUnit makes a new instance for each test, so each test starts a fresh activity already on
     * the menu.
     */
    private final Player player = new Player();
    private final ResourcesManager resources = ResourcesManager.getInstance();

    @Test
    public void playOpensTheLevelsToothScene() {
        toothScene scene = player.play();
        assertTrue(scene.enemy.isVisible());
        assertEquals(8, scene.mNewTooths.size());
        for (NewToothSprite tooth : scene.mNewTooths) {
            assertTrue(tooth.getX() > 0 && tooth.getX() < 800 && tooth.getY() > 0 && tooth.getY() < 480);
        }
        assertEquals(4, scene.mUpTooths.size());
        assertEquals(4, scene.mDownTooths.size());
        assertTrue(player.activity.interstitialAd.isLoaded());
        assertFalse(player.activity.bannerAd.isShown());
    }

    @Test
    public void tapsCountOnlyOnceGoHasFinished() {
        toothScene scene = player.play();
        player.tap(scene.mNewTooths.get(0));
        // 1.5 s after Play, Ready/Go is still running, so this tap does not count; by 2 s it has
        // finished.
        player.run(1.5f);
        player.tap(scene.mNewTooths.get(0));
        assertEquals(0, scene.TouchCount);
        player.run(0.5f);
        player.tap(scene.mNewTooths.get(0));
        assertEquals(1, scene.TouchCount);
    }

    @Test
    public void aHitKnocksTheToothOut() {
        toothScene scene = player.playAndGo();
        NewToothSprite tooth = scene.mNewTooths.get(1);
        float rightEyeX = scene.RightEye.getX();
        // The hammer ends just left of the tooth: a tooth at x 300 and 40 wide puts it at 300 - 40
        // - 5 = 255.
        float hammerX = tooth.getX() - tooth.getWidth() - 5;
        player.tap(tooth);
        player.run(0.5f);
        assertEquals(hammerX, scene.hammer.getX(), 0);
        assertTrue(resources.sCrashSound.isPlaying());
        // A tap while the hit is still playing is ignored, so the count stays 1.
        player.tap(scene.mNewTooths.get(2));
        assertEquals(1, scene.TouchCount);
        player.run(0.4f);
        assertFalse(tooth.isVisible());
        // The upper-jaw copy at the same list index goes too, while its neighbour stays.
        assertFalse(scene.mUpTooths.get(1).isVisible());
        assertTrue(scene.mUpTooths.get(2).isVisible());
        assertTrue(scene.RightEye.getX() < rightEyeX);
        ArrayList<Body> debris = bodies(scene);
        assertEquals(4, debris.size());
        // The scene's y axis points up, since Player.tap maps the view as 480 - y, so a falling
        // piece's y speed keeps dropping.
        float fall = debris.get(0).getLinearVelocity().y;
        player.run(0.3f);
        assertTrue(debris.get(0).getLinearVelocity().y < fall);
        assertEquals("bodyobject", ((HashMap<?, ?>) debris.get(0).getUserData()).get("type"));
        player.tap(scene.mNewTooths.get(2));
        assertEquals(2, scene.TouchCount);
    }

    @Test
    public void hittingTheDeadToothEndsTheRound() {
        toothScene scene = player.playAndGo();
        // Two ordinary hits come first; the dead tooth is never one of the first two hit, as
        // ToothRulesTest checks.
        hit(scene.mNewTooths.get(0));
        hit(scene.mNewTooths.get(1));
        NewToothSprite dead = deadTooth(scene);
        float deadX = dead.getX();
        player.tap(dead);
        player.run(1);
        // The bomb appears at the dead tooth, within 8 px.
        assertEquals(deadX, scene.bomb.getX(), 8);
        assertTrue(resources.sAppearSound.isPlaying());
        // Either ad counts as the end-of-round ad.
        assertTrue(player.activity.bannerAd.isShown() || player.activity.interstitialAd.isShown());
        player.run(2);
        assertFalse(scene.enemy.isVisible());
        ShakeCamera camera = resources.camera;
        // 3 s after the dead tap the camera is shaking, off its 400, 240 rest centre; 2 s later it
        // has settled back exactly.
        assertTrue(camera.getCenterX() != 400 || camera.getCenterY() != 240);
        player.run(2);
        assertEquals(400, camera.getCenterX(), 0);
        assertEquals(240, camera.getCenterY(), 0);
        // The final layout puts both jaws, the billboard and Reset at fixed places, with Reset's y
        // equal to half its height.
        assertEquals(300, scene.UpZ.getY(), 0);
        assertEquals(-20, scene.DownZ.getY(), 0);
        assertEquals(587, scene.billboard02.getX(), 0);
        assertTrue(scene.reseticon.isVisible());
        assertEquals(scene.reseticon.getHeight() / 2, scene.reseticon.getY(), 0);
        assertTrue(resources.sSuccessSound.isPlaying());
    }

    @Test
    public void resetStartsANewRound() {
        toothScene scene = player.playAndGo();
        hit(scene.mNewTooths.get(0));
        hit(scene.mNewTooths.get(1));
        hit(deadTooth(scene));
        player.run(4);
        player.tap(scene.reseticon);
        toothScene next = (toothScene) player.scene();
        assertNotSame(scene, next);
        assertEquals(0, next.TouchCount);
        for (NewToothSprite tooth : next.mNewTooths) {
            assertTrue(tooth.isVisible());
        }
    }

    private void hit(NewToothSprite tooth) {
        player.tap(tooth);
        player.run(1);
    }

    /**
     * Fails the test outright if the scene marked no tooth dead.
     */
    private static NewToothSprite deadTooth(toothScene scene) {
        for (NewToothSprite tooth : scene.mNewTooths) {
            if (tooth.isDeadkey()) {
                return tooth;
            }
        }
        throw new AssertionError("no dead tooth");
    }

    /**
     * Copies the world's body iterator into a list, so tests can count the bodies and index them.
     */
    static ArrayList<Body> bodies(toothScene scene) {
        ArrayList<Body> bodies = new ArrayList<Body>();
        for (Iterator<Body> i = scene.mPhysicsWorld.getBodies(); i.hasNext(); ) {
            bodies.add(i.next());
        }
        return bodies;
    }
}
