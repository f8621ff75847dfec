/*
 * Tests single rules of the tooth scene by setting its fields directly: how the dead tooth is
 * picked, when the blood-eye frames change, which level entities are ignored, how the bomb pushes
 * bodies, how contacts are matched and how the sprite pool recycles.
 */
package com.belvevik.worm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.belvevik.worm.TiledTest.Entities;
import com.belvevik.worm.TiledTest.SpritePool;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.WorldContact;
import com.belvevik.worm.scene.toothScene;

import java.util.HashMap;
import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToothRulesTest {
    private final Player player = new Player();
    /**
     * Each test starts from a fresh scene that is already past Ready/Go.
     */
    private final toothScene scene = player.playAndGo();

    @Test
    public void theDeadToothIsNeverOneOfTheFirstTwoHit() {
        scene.TouchFirst = 1;
        scene.TouchSecond = 2;
        final int[] pick = {0};
        // Fixes the scene's random pick to pick[0], so each RandomDeadTooth call is predictable.
        scene.key = new Random() {
            @Override
            public int nextInt(int bound) {
                return pick[0];
            }
        };
        assertFalse(scene.RandomDeadTooth());
        pick[0] = 1;
        assertFalse(scene.RandomDeadTooth());
        pick[0] = 3;
        // With teeth 1 and 2 marked as hit, picks 0 and 1 are refused, and pick 3 marks tooth 4,
        // and only tooth 4, dead.
        assertTrue(scene.RandomDeadTooth());
        for (NewToothSprite tooth : scene.mNewTooths) {
            assertEquals(tooth.getToothnumber() == 4, tooth.isDeadkey());
        }
    }

    @Test
    public void theBloodEyeShowsItsFramesAtTwoFourAndEightHits() {
        player.run(0.5f);
        assertFalse(scene.BloodEye.isVisible());
        // Pairs of hit count and expected frame: 2 and 3 show frame 0, 4 and 5 show frame 1, and 8
        // shows frame 2.
        int[][] hitsAndFrames = {{2, 0}, {3, 0}, {4, 1}, {5, 1}, {8, 2}};
        for (int[] hitsAndFrame : hitsAndFrames) {
            scene.TouchCount = hitsAndFrame[0];
            // One short run lets the scene's update read the new count.
            player.run(0.1f);
            assertTrue(scene.BloodEye.isVisible());
            assertEquals(hitsAndFrame[1], scene.BloodEye.getCurrentTileIndex());
            assertEquals(hitsAndFrame[1], scene.BloodEyeDown.getCurrentTileIndex());
        }
    }

    @Test
    public void entitiesIgnoreAnEmptyOrUnknownType() {
        int children = scene.getChildCount();
        // Neither an empty type nor an unknown one adds a child or a tooth.
        Entities.addEntity(player.activity, scene, 10, 10, 0, 0, "", new HashMap<String, String>());
        Entities.addEntity(player.activity, scene, 10, 10, 0, 0, "rock", new HashMap<String, String>());
        assertEquals(children, scene.getChildCount());
        assertEquals(8, scene.mNewTooths.size());
    }

    @Test
    public void launchBombPushesOnlyBodiesInReachAwayFromTheBlast() {
        // At AndEngine's default 32 px per metre, the near body is 2 m right of the blast at 400,
        // 240, and the far one is 25 m away.
        Body near = body(400 + 2 * 32, 240, "near");
        Body far = body(400 + 25 * 32, 240, "far");
        scene.launchBomb(400, 240, 10, 20);
        // Only the near body moves, straight away from the blast along x at 9, while the far one
        // stays at rest.
        assertEquals(9, near.getLinearVelocity().x, 0.001f);
        assertEquals(0, near.getLinearVelocity().y, 0.001f);
        assertEquals(0, far.getLinearVelocity().len(), 0);
    }

    @Test
    public void worldContactMatchesAPairInEitherOrderAndPrefersAsUserData() {
        WorldContact contact = new WorldContact(player.activity, scene);
        HashMap<String, String> a = userData("player");
        HashMap<String, String> b = userData("front");
        b.put("no", "3");
        // findUserData looks in a first, then in b, then gives null: both maps have "type", so a's
        // value wins, and only b has "no".
        assertEquals("player", contact.findUserData(a, b, "type"));
        assertEquals("3", contact.findUserData(a, b, "no"));
        assertNull(contact.findUserData(a, b, "attach"));

        final boolean[] touching = new boolean[3];
        scene.mPhysicsWorld.setContactListener(new WorldContact(player.activity, scene) {
            @Override
            public void beginContact(Contact pContact) {
                super.beginContact(pContact);
                // The first two argument lists match the touching player and front bodies; the
                // third does not.
                touching[0] = isTouching(pContact, "player", "player", "front", "front");
                touching[1] = isTouching(pContact, "front", "player", "player", "front");
                touching[2] = isTouching(pContact, "player", "player", "player", "front");
            }
        });
        body(400, 240, "player");
        // The two bodies are 5 px apart, so their boxes overlap and the first world step begins a
        // contact.
        body(405, 240, "front");
        player.run(0.1f);
        assertTrue(touching[0]);
        assertTrue(touching[1]);
        assertFalse(touching[2]);
    }

    @Test
    public void spritePoolHandsARecycledSpriteBackShownInPlace() {
        SpritePool pool = new SpritePool(ResourcesManager.getInstance().Part1Region, player.activity, scene);
        Sprite sprite = pool.ObtainSprite(10, 20);
        pool.recyclePoolItem(sprite);
        assertFalse(sprite.isVisible());
        // Obtaining after a recycle returns the very same sprite, made visible again and moved.
        assertSame(sprite, pool.ObtainSprite(30, 40));
        assertTrue(sprite.isVisible());
        assertEquals(30, sprite.getX(), 0);
        assertEquals(40, sprite.getY(), 0);
    }

    private Body body(float x, float y, String type) {
        // The sprite only gives the body its position and size, so no buffer manager is passed.
        Sprite sprite = new Sprite(x, y, ResourcesManager.getInstance().Part1Region, null);
        Body body = PhysicsFactory.createBoxBody(scene.mPhysicsWorld, sprite, BodyDef.BodyType.DynamicBody, toothScene.OBJECTBOMB_FIXTURE_DEF);
        body.setUserData(userData(type));
        return body;
    }

    private static HashMap<String, String> userData(String type) {
        HashMap<String, String> userData = new HashMap<String, String>();
        userData.put("type", type);
        return userData;
    }
}
