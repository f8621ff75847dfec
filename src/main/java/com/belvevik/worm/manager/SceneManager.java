package com.belvevik.worm.manager;

import com.belvevik.worm.scene.MainMenuScene;
import com.belvevik.worm.scene.toothScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Moves the engine from scene to scene, loading and unloading what each needs.
 */
public class SceneManager {
    private static final SceneManager INSTANCE = new SceneManager();

    public enum SceneType {
        SCENE_MENU
    }

    private final ResourcesManager resourcesManager = ResourcesManager.getInstance();

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public Scene createSplashScene() {
        resourcesManager.loadSplashScreen();
        Scene splashScene = new Scene();
        splashScene.attachChild(new Sprite(400, 240, resourcesManager.splash_region, resourcesManager.vbom));
        return splashScene;
    }

    /**
     * The menu's Play button and clouds come from the tooth scene's shared atlas, so the tooth
     * resources load here too.
     */
    public void createMenuScene() {
        resourcesManager.loadMenuResources();
        resourcesManager.loadToothResources();
        resourcesManager.engine.setScene(new MainMenuScene());
        resourcesManager.unloadSplashScreen();
    }

    public void loadToothScene(final Engine mEngine) {
        resourcesManager.unloadMenuTextures();
        // The tooth textures loaded before, at start or by the last Play, are replaced below, so
        // they go first.
        resourcesManager.unloadToothTextures();
        resourcesManager.loadToothResources();
        mEngine.setScene(new toothScene());
    }

    public void createMenuFromToothScene(final Engine mEngine) {
        resourcesManager.unloadToothTextures();
        resourcesManager.loadMenuTextures();
        mEngine.setScene(new MainMenuScene());
    }

    public void loadToothSceneResetGame(final Engine mEngine) {
        mEngine.setScene(new toothScene());
    }
}
