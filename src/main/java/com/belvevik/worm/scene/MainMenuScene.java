/*
 * Builds the main menu scene: a static background, seven clouds drifting leftward across the
 * screen, a pulsing logo and a play button that switches to the tooth scene. Each cloud moves
 * itself in its own per-frame update, wrapping from the left edge back to the right with a new
 * speed, size and height. Draw order is set through z-index values that only take effect after the
 * scene's children are re-sorted.
 */
package com.belvevik.worm.scene;

import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.manager.SceneManager;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.math.MathUtils;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {
    /**
     * Fixed screen size used to centre the background and to place clouds inside or just outside
     * the visible area.
     */
    private static float CAMERA_WIDTH = 800;
    private static float CAMERA_HEIGHT = 480;
    private Sprite BackgroundSprite;
    private Sprite[] CloudSprites;
    private Sprite LogoSprite;
    private ButtonSprite PlayButton;

    @Override
    public void createScene() {
        final float bg_x = CAMERA_WIDTH/2;
        final float bg_y = CAMERA_HEIGHT/2;
        BackgroundSprite = new Sprite(bg_x,
                bg_y,
                ResourcesManager.getInstance().menu_background_region,
                vbom);
        // A z-index far below any cloud value (at least -3800), so the background stays behind
        // everything once children are sorted.
        BackgroundSprite.setZIndex(-5000);
        this.attachChild(BackgroundSprite);
        CloudSprites = new Sprite[7];
        for (Sprite mCloudSprite : CloudSprites) {
            final float cloud_x = MathUtils.random(-(getWidth() * getScaleX()) / 2,
                    CAMERA_WIDTH + (getWidth() * getScaleX()) / 2);
            // Clouds only spawn in the upper band between 250 and the top of the 480-high screen.
            final float cloud_y = MathUtils.random(250, CAMERA_HEIGHT);
            mCloudSprite = new Sprite(cloud_x,
                    cloud_y,
                    ResourcesManager.getInstance().cloudTextureRegion,
                    vbom) {
                // Pixels moved per 60 Hz frame; it also sets the cloud's scale and depth, so
                // faster clouds look bigger and nearer.
                private float XSpeed = MathUtils.random(0.2f, 2);
                private boolean initialized = false;
                @Override
                protected void onManagedUpdate(final float pSecondsElapsed) {
                    super.onManagedUpdate(pSecondsElapsed);
                    // Runs once, on the first update. For example, XSpeed 1.0 gives scale 0.5 and
                    // z-index 1000 - 4000 = -3000.
                    if( !initialized ){
                        initialized = true;
                        this.setScale( this.XSpeed / 2 );
                        this.setZIndex( Math.round( ( this.XSpeed * 1000 ) ) - 4000 );
                        // The sort is needed because a new z-index only changes the drawing order
                        // after the children are re-sorted.
                        MainMenuScene.this.sortChildren();
                    }
                    // The cloud is fully off the left edge once its centre passes half its scaled
                    // width. It then respawns just off the right edge with a new speed from 0.2 to
                    // 1.2. For example, speed 1.0 gives scale 0.6 + 0.25 = 0.85 and z-index -3000.
                    if (this.getX() < -(this.getWidth() * this.getScaleX()) / 2) {
                        this.XSpeed = MathUtils.random(0.2f, 1.2f );
                        this.setScale( 0.6f + ( this.XSpeed / 4 ) );
                        this.setPosition(CAMERA_WIDTH + (this.getWidth() * this.getScaleX()) / 2, MathUtils.random(250, CAMERA_HEIGHT));
                        this.setZIndex( Math.round( ( this.XSpeed * 1000  ) ) - 4000 );
                        MainMenuScene.this.sortChildren();
                    }
                    // Moving this
                    this.setPosition( this.getX() - this.XSpeed * ( pSecondsElapsed / 0.016666f ), this.getY() );
                }
            };
            this.attachChild(mCloudSprite);
        }

        final float btn_x = 400;
        final float btn_y = 100;
        // Frame 0 of the tiled region is the normal button image and frame 1 is the pressed image.
        final ITextureRegion btn_default = ResourcesManager.getInstance().buttonTiledTextureRegion.getTextureRegion(0);
        final ITextureRegion btn_pressed = ResourcesManager.getInstance().buttonTiledTextureRegion.getTextureRegion(1);
        PlayButton = new ButtonSprite(btn_x, btn_y, btn_default, btn_pressed, vbom);
        this.attachChild(PlayButton);
        PlayButton.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                SceneManager.getInstance().loadToothScene(engine);
                ResourcesManager.getInstance().activity.loadInterstitialAds();
                ResourcesManager.getInstance().activity.hideBannerAds();
            }
        });

        // Without registering the touch area, the button would never receive touch events and its
        // click listener would not fire.
        this.registerTouchArea(PlayButton);
		
	    final float logo_x = 400;
        final float logo_y = 295;
        final ITextureRegion logo_bg = ResourcesManager.getInstance().ShakeBKRegion;
        LogoSprite = new Sprite(logo_x, logo_y, logo_bg, vbom);
        this.attachChild(LogoSprite);

        //logo action
        LogoSprite.registerEntityModifier(
                new LoopEntityModifier(null,-1,null,
                        new SequenceEntityModifier(
                                new ScaleModifier(1, 1f, 1.04f),
                                new ScaleModifier(1, 1.04f, 1)
                        )
                )
        );
    }

    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        // Returning false reports the touch as unhandled.
        return false;
    }

    @Override
    public void onBackKeyPressed() {
        // Ends the whole process instead of going back to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {

    }
}
