/*
 * Turns objects read from a Tiled map into sprites on a toothScene. addEntity picks a builder by
 * the object's type string. Each builder creates the sprite, moves it from map coordinates to
 * scene coordinates with TransferPosition, reads the optional "no" and "attach" properties, and
 * attaches the result to the scene and its lists. Tooth sprites are registered as touch areas and
 * pass a finger release to the scene's TouchEffect, guarded by the scene's CouldTouch flag. An
 * "attach" of 1 or 2 also puts a copy of the tooth inside the scene's DownZ or UpZ entity and
 * starts an endless shake on the original.
 */
package com.belvevik.worm.TiledTest;

import android.util.Log;

import com.belvevik.worm.GameActivity;
import com.belvevik.worm.NewToothSprite;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.toothScene;

import java.util.HashMap;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.ease.EaseElasticIn;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class Entities {
    /**
     * One generator shared by every builder call; it picks each shaking tooth's pause length once,
     * when that tooth's loop is built.
     */
    private static Random ModifierRandom = new Random();

    /**
     * Screen height used by TransferPosition to flip the map's downward y axis; changing it shifts
     * every placed entity vertically by the same amount.
     */
    private static float CAMERA_HEIGHT = 480.0F;
    private static float CAMERA_WIDTH = 800.0F;


    /*
     * These are the tags that we will see in the .tmx file which refer to our enemy and teeth
     */
    public final static Object LEVEL_TYPE_ENEMY = "enemy";
    /**
     * These constants are Object references to String literals, so pType.equals(...) in addEntity
     * compares text, and matching is case-sensitive.
     */
    public final static Object LEVEL_TYPE_TOOTH1 = "tooth1";
    public final static Object LEVEL_TYPE_TOOTH2 = "tooth2";
    public final static Object LEVEL_TYPE_TOOTH3 = "tooth3";
    public final static Object LEVEL_TYPE_TOOTH4 = "tooth4";

    /**
     * @param pParent
     * @param pScene
     * @param pX
     * @param pY
     * @param pWidth
     * @param pHeight
     * @param pType
     * @param pProperties
     * This is where the logic to add entites to your game lies
     * It checks the type of entity then adds it to the scene
     */
    public static void addEntity(GameActivity pParent,toothScene pScene, int pX, int pY, int pWidth, int pHeight, String pType,HashMap<String,String> pProperties)
    {

        // An empty type selects nothing, and a type matching no constant also falls through, so
        // such map objects are skipped without error; pType itself must not be null, or this
        // equals call throws NullPointerException.
        if (!pType.equals("")) {

            if (pType.equals(Entities.LEVEL_TYPE_ENEMY)) {

                // Only x and y are passed on; the object's width, height and properties play no
                // part in building the enemy.
                addEnemy(pScene, pX, pY);
            }
            else if(pType.equals(Entities.LEVEL_TYPE_TOOTH1))
            {
                addNewTooth1(pScene,pX,pY,pProperties);
            }
            else if(pType.equals(Entities.LEVEL_TYPE_TOOTH2))
            {
                addNewTooth2(pScene,pX,pY,pProperties);
            }
            else if(pType.equals(Entities.LEVEL_TYPE_TOOTH3))
            {
                addNewTooth3(pScene,pX,pY,pProperties);
            }
            else if(pType.equals(Entities.LEVEL_TYPE_TOOTH4))
            {
                addNewTooth4(pScene,pX,pY,pProperties);
            }

        }
    }

    private static void addEnemy(toothScene pScene,int pX, int pY)
    {
        ITiledTextureRegion pTextureRegion = ResourcesManager.getInstance().EnemyAllRegion;
        // The sprite is stored in the scene's enemy field, so a second enemy object in the map
        // replaces that reference while both sprites stay attached to the scene.
        pScene.enemy =new AnimatedSprite(pX,pY,  pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        // Conversion runs after construction because TransferPosition reads the sprite's own width
        // and height.
        TransferPosition(pScene.enemy);
        pScene.attachChild(pScene.enemy);
        // Z-index 3 places the enemy below the tooth sprites, which get 4; setting a z-index alone
        // does not reorder children, so the scene's sortChildren call applies it at once.
        pScene.enemy.setZIndex(3);
        pScene.sortChildren();

    }

    private static void addNewTooth1(toothScene pScene,int pX, int pY,HashMap<String,String> pProperties)
    {
        ITextureRegion pTextureRegion = ResourcesManager.getInstance().NewTooth1Region;
        // An anonymous subclass lets the touch handler reach pScene, which is possible because
        // pScene is never reassigned in this method.
        NewToothSprite tooth =new NewToothSprite(pX, pY, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
                                          final float pTouchAreaLocalX,
                                          final float pTouchAreaLocalY) {
                // Acts only on finger release and only while the scene's CouldTouch flag is set;
                // clearing the flag first means further releases on any tooth are ignored until
                // the scene sets it again. The tooth's current position, its isDeadkey value and
                // the sprite itself go to TouchEffect.
                if (pSceneTouchEvent.isActionUp() && pScene.CouldTouch) {
                    pScene.CouldTouch=false;
                    pScene.TouchEffect(getX(),getY(),isDeadkey(),this);
                }
                // Returns true even when nothing happened, so every touch on the tooth counts as
                // handled.
                return true;
            }
        };

        // Converted before the properties are read, so every position derived below, the copy's x
        // and the shake endpoints, is already in scene coordinates.
        TransferPosition(tooth);
        if (pProperties.containsKey("no")) {
            // A "no" value that is not a whole number makes Integer.parseInt throw, aborting the
            // builder before the tooth is attached.
            tooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
        }
        // attach is parsed again for each test; values other than 1 and 2 add no copy and no
        // shake. Both branches read "no" without checking for it, so an attach property needs a
        // "no" property too, or parseInt(null) throws NumberFormatException.
        if(pProperties.containsKey("attach"))
        {
            if(Integer.parseInt(pProperties.get("attach"))==1)
            {
                // The copy starts at (0,0) with the same texture; it is not a touch area and is
                // not added to mNewTooths.
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                // y is a local position inside DownZ: the DownZ texture height plus half the
                // copy's height, less 10. A 100-high region and a 40-high tooth give 100 + 20 - 10
                // = 110.
                float y=ResourcesManager.getInstance().DownZRegion.getHeight()+attchtooth.getHeight()/2-10f;
                attchtooth.setPosition(x,y);
                pScene.DownZ.attachChild(attchtooth);
                // Kept in mDownTooths, apart from the touchable originals.
                pScene.mDownTooths.add(attchtooth);

                // Loop count -1 repeats forever. The pause, ModifierRandom.nextInt(3) seconds, is
                // drawn once here, so this tooth always waits the same 0, 1 or 2 seconds between
                // shakes. Each shake is three 0.1 s moves, to x-3, across to x+3 and back to x.
                // The endpoints are fixed numbers taken now, so each pass ends at the converted
                // position: a tooth at x=200 goes 197, 203, 200.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                        new DelayModifier(ModifierRandom.nextInt(3)),
                        new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 3f, tooth.getY(), EaseElasticIn.getInstance()),
                        new MoveModifier(0.1f, tooth.getX() - 3f, tooth.getY(), tooth.getX() + 3f, tooth.getY(), EaseStrongOut.getInstance()),
                        new MoveModifier(0.1f, tooth.getX() + 3f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));


            }
            // A separate if rather than else-if; since attach holds a single value, at most one
            // branch runs.
            if(Integer.parseInt(pProperties.get("attach"))==2)  {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                // The copy sits 115 below the tooth's scene y, used as a local position inside
                // UpZ.
                float y=tooth.getY()-115f;
                attchtooth.setPosition(x,y);
                // The copy goes into UpZ and is tracked in mUpTooths, mirroring the DownZ case.
                pScene.UpZ.attachChild(attchtooth);
                pScene.mUpTooths.add(attchtooth);



                // Same endless shake with a 2-pixel swing and a pause fixed at 0 to 4 seconds.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                        new DelayModifier(ModifierRandom.nextInt(5)),
                        new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                        new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                        new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));
            }
        }


        // The tooth joins mNewTooths and is registered as a touch area; without registerTouchArea
        // the onAreaTouched override would never be called.
        pScene.mNewTooths.add(tooth);
        pScene.registerTouchArea(tooth);
        pScene.attachChild(tooth);
        // Z-index 4 keeps teeth above the enemy's 3; this sortChildren orders the tooth's own
        // children, not the scene's.
        tooth.setZIndex(4);
        tooth.sortChildren();
    }

    /**
     * Same steps as addNewTooth1 with the NewTooth2 texture; it differs in the logged y, the
     * scaled DownZ copy x and the shake settings.
     */
    private static void addNewTooth2(toothScene pScene,int pX, int pY,HashMap<String,String> pProperties)
    {
        ITextureRegion pTextureRegion = ResourcesManager.getInstance().NewTooth2Region;
        NewToothSprite tooth =new NewToothSprite(pX, pY, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
                                          final float pTouchAreaLocalX,
                                          final float pTouchAreaLocalY) {
                // Same release-only, CouldTouch-guarded handler as the other tooth builders.
                if (pSceneTouchEvent.isActionUp() && pScene.CouldTouch) {
                    pScene.CouldTouch=false;
                    pScene.TouchEffect(getX(),getY(),isDeadkey(),this);
                }
                return true;
            }
        };

        TransferPosition(tooth);
        // Logs the converted y at verbose level under the tag DevLog.
        Log.v("DevLog",String.valueOf(tooth.getY()));
        if (pProperties.containsKey("no")) {
            tooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
        }
        if(pProperties.containsKey("attach"))
        {
            if(Integer.parseInt(pProperties.get("attach"))==1)
            {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                // The copy's x is scaled by 500/480 before use inside DownZ: a tooth at x=240 puts
                // its copy at 250, and one at x=480 at 500.
                float  x=tooth.getX()/480*500;
                float y=ResourcesManager.getInstance().DownZRegion.getHeight()+attchtooth.getHeight()/2-10f;
                attchtooth.setPosition(x,y);
                pScene.DownZ.attachChild(attchtooth);
                pScene.mDownTooths.add(attchtooth);

                // 2-pixel swing with a pause fixed at 0 to 3 seconds.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new DelayModifier(ModifierRandom.nextInt(4)),
                                new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() +2f, tooth.getY(), EaseStrongOut.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));


            }
            if(Integer.parseInt(pProperties.get("attach"))==2)  {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                float y=tooth.getY()-115f;
                attchtooth.setPosition(x,y);
                pScene.UpZ.attachChild(attchtooth);
                pScene.mUpTooths.add(attchtooth);



                // Pause fixed at 0, 1 or 2 seconds.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                          new DelayModifier(ModifierRandom.nextInt(3)),
                          new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                          new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                          new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));
            }
        }


        pScene.mNewTooths.add(tooth);
        pScene.registerTouchArea(tooth);
        pScene.attachChild(tooth);
        tooth.setZIndex(4);
        tooth.sortChildren();
    }

    /**
     * Same steps as addNewTooth1 with the NewTooth3 texture and 2-pixel shakes; the DownZ copy x
     * is not scaled here.
     */
    private static void addNewTooth3(toothScene pScene,int pX, int pY,HashMap<String,String> pProperties)
    {
        ITextureRegion pTextureRegion = ResourcesManager.getInstance().NewTooth3Region;
        NewToothSprite tooth =new NewToothSprite(pX, pY, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
                                          final float pTouchAreaLocalX,
                                          final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()&& pScene.CouldTouch) {
                    pScene.CouldTouch=false;
                    pScene.TouchEffect(getX(),getY(),isDeadkey(),this);
                }
                return true;
            }
        };

        TransferPosition(tooth);
        if (pProperties.containsKey("no")) {
            tooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
        }
        if(pProperties.containsKey("attach"))
        {
            if(Integer.parseInt(pProperties.get("attach"))==1)
            {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                float y=ResourcesManager.getInstance().DownZRegion.getHeight()+attchtooth.getHeight()/2-10f;
                attchtooth.setPosition(x,y);
                pScene.DownZ.attachChild(attchtooth);
                pScene.mDownTooths.add(attchtooth);

                // Pause drawn from 0 to 5 seconds.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new DelayModifier(ModifierRandom.nextInt(6)),
                                new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));


            }
            if(Integer.parseInt(pProperties.get("attach"))==2)  {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                float y=tooth.getY()-115f;
                attchtooth.setPosition(x,y);
                pScene.UpZ.attachChild(attchtooth);
                pScene.mUpTooths.add(attchtooth);



                // Pause drawn from 0 to 6 seconds, the longest range among the builders.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new DelayModifier(ModifierRandom.nextInt(7)),
                                new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));
            }
        }


        pScene.mNewTooths.add(tooth);
        pScene.registerTouchArea(tooth);
        pScene.attachChild(tooth);
        tooth.setZIndex(4);
        tooth.sortChildren();
    }

    /**
     * Same steps as addNewTooth2, including the scaled DownZ copy x, with the NewTooth4 texture.
     */
    private static void addNewTooth4(toothScene pScene,int pX, int pY,HashMap<String,String> pProperties)
    {
        ITextureRegion pTextureRegion = ResourcesManager.getInstance().NewTooth4Region;
        NewToothSprite tooth =new NewToothSprite(pX, pY, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
                                          final float pTouchAreaLocalX,
                                          final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()&& pScene.CouldTouch) {
                    pScene.CouldTouch=false;
                    pScene.TouchEffect(getX(),getY(),isDeadkey(),this);
                }
                return true;
            }
        };

        TransferPosition(tooth);
        if (pProperties.containsKey("no")) {
            tooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
        }
        if(pProperties.containsKey("attach"))
        {
            if(Integer.parseInt(pProperties.get("attach"))==1)
            {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                // Scaled by 500/480 as in addNewTooth2.
                float  x=tooth.getX()/480*500;
                float y=ResourcesManager.getInstance().DownZRegion.getHeight()+attchtooth.getHeight()/2-10f;
                attchtooth.setPosition(x,y);
                pScene.DownZ.attachChild(attchtooth);
                pScene.mDownTooths.add(attchtooth);

                // Pause of 0 or 1 second, the shortest range among the builders.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new DelayModifier(ModifierRandom.nextInt(2)),
                                new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));


            }
            if(Integer.parseInt(pProperties.get("attach"))==2)  {
                NewToothSprite attchtooth = new NewToothSprite(0, 0, pTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                attchtooth.setToothnumber(Integer.parseInt(pProperties.get("no")));
                float  x=tooth.getX();
                float y=tooth.getY()-115f;
                attchtooth.setPosition(x,y);
                pScene.UpZ.attachChild(attchtooth);
                pScene.mUpTooths.add(attchtooth);



                // Pause drawn from 0 to 2 seconds.
                tooth.registerEntityModifier(new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new DelayModifier(ModifierRandom.nextInt(3)),
                                new MoveModifier(0.1f, tooth.getX(), tooth.getY(), tooth.getX() - 2f, tooth.getY(), EaseElasticIn.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() - 2f, tooth.getY(), tooth.getX() + 2f, tooth.getY(), EaseStrongOut.getInstance()),
                                new MoveModifier(0.1f, tooth.getX() + 2f, tooth.getY(), tooth.getX(), tooth.getY(), EaseStrongOut.getInstance()))));
            }
        }


        pScene.mNewTooths.add(tooth);
        pScene.registerTouchArea(tooth);
        pScene.attachChild(tooth);
        tooth.setZIndex(4);
        tooth.sortChildren();
    }
    /*
     * A cool snippet for transferring Tiled sprite positions
     */
    public static void TransferPosition(Entity entity)
    {
        // Converts Tiled's top-left, y-down coordinates to the scene's y-up system, where a
        // sprite's position is its centre: x gains half the width, and y is flipped against
        // CAMERA_HEIGHT and gains half the height. An object at (100, 50) sized 40 by 60 goes to
        // (120, 480 - 50 + 30) = (120, 460). A second call would convert the entity again, so each
        // builder calls it once.
        entity.setPosition(entity.getX() + entity.getWidth() / 2, CAMERA_HEIGHT - entity.getY() + entity.getHeight() / 2);
    }

}
