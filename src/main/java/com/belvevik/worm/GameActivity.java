/*
 * Builds the engine around a ShakeCamera, then readies ResourcesManager and the GameData
 * preferences, then returns the splash. AndEngine calls these three steps in that order, so each
 * may rely on the one before. The back key goes to a shown BaseScene, and the other methods let
 * scenes save the sound setting and drive the two ads.
 */
package com.belvevik.worm;

import android.view.KeyEvent;

import ads.BannerAd;
import ads.InterstitialAd;

import com.belvevik.worm.base.BaseScene;
import com.belvevik.worm.base.GameData;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The activity that Android starts: an 800x480 landscape engine that shows the splash for a
 * second, then the menu.
 */
public class GameActivity extends SimpleBaseGameActivity {
    private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT = 480;

    /**
     * Set in onCreateEngine and passed on in onCreateResources, so ResourcesManager holds the
     * shaking camera rather than a plain one.
     */
    private ShakeCamera camera;
    /**
     * Package-visible; the tests read the ad state from these two fields.
     */
    final BannerAd bannerAd = new BannerAd();
    final InterstitialAd interstitialAd = new InterstitialAd();

    @Override
    protected Engine onCreateEngine() {
        camera = new ShakeCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new Engine(camera);
    }

    @Override
    protected void onCreateResources() {
        ResourcesManager.prepareManager(mEngine, this, camera, this, getVertexBufferObjectManager());
        // Opened here, before any scene exists, because savePreferences and loadPreferences use
        // these GameData fields directly.
        GameData.gamePreferences = getSharedPreferences(GameData.MYPREFS, MODE_PRIVATE);
        GameData.editor = GameData.gamePreferences.edit();
    }

    @Override
    protected Scene onCreateScene() {
        // The timer counts the time passed to engine updates, so the menu replaces the splash
        // after one second of ticks.
        mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                SceneManager.getInstance().createMenuScene();
            }
        }));
        return SceneManager.getInstance().createSplashScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The splash is a plain scene, which leaves the back key to Android.
        if (keyCode == KeyEvent.KEYCODE_BACK && mEngine.getScene() instanceof BaseScene) {
            ((BaseScene) mEngine.getScene()).onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void savePreferences() {
        GameData.editor.putInt("sound", GameData.sound);
        GameData.editor.commit();
    }

    public void loadPreferences() {
        // Reads 0 when the key was never saved, as on a first start.
        GameData.sound = GameData.gamePreferences.getInt("sound", 0);
    }

    public void hideBannerAds() {
        bannerAd.hide();
    }

    public void showBannerAds() {
        bannerAd.show();
    }

    public void loadInterstitialAds() {
        interstitialAd.load();
    }

    public void showInterstitialAds() {
        interstitialAd.show();
    }
}
