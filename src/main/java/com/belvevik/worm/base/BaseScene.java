/*
 * Abstract base for game scenes. The constructor copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton into protected fields, then builds the
 * scene through createScene. Subclasses also supply back-key handling, a scene type for the
 * SceneManager, and disposal.
 */
package com.belvevik.worm.base;

import android.app.Activity;

import com.belvevik.worm.ShakeCamera;
import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected ShakeCamera camera;
  

    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
     
        // This runs inside the superclass constructor, before any subclass field initializers, so
        // subclass fields are still defaults here; prepareManager must already have run.
        createScene();
    }

    public abstract void createScene();
    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();
    public abstract void disposeScene();
}
