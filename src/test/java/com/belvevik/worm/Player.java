package com.belvevik.worm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belvevik.worm.manager.ResourcesManager;
import com.belvevik.worm.scene.toothScene;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays GameActivity as a person would: starts it, lets its engine run on the main Looper's
 * clock, and taps its view at points of the scene.
 */
public class Player {
    final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
    final GameActivity activity = controller.get();

    /** Starts the game and waits out the splash. */
    Player() {
        run(1.5f);
    }

    void run(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    Scene scene() {
        return ResourcesManager.getInstance().engine.getScene();
    }

    /** A tap at a point of the scene, the camera at rest. */
    void tap(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float viewX = x / 800 * view.getWidth();
        float viewY = (480 - y) / 480 * view.getHeight();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    void tap(Entity entity) {
        tap(entity.getX(), entity.getY());
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Taps the menu's Play button. */
    toothScene play() {
        tap(400, 100);
        return (toothScene) scene();
    }

    /** Plays and waits out Ready/Go. */
    toothScene playAndGo() {
        toothScene scene = play();
        run(2);
        return scene;
    }
}
