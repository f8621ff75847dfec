package com.belvevik.worm;

import com.belvevik.worm.base.BaseScene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example (mvn test -Dtest=StartGame): starts GameActivity as Android would, lets
 * its engine run three seconds, and prints which scene is shown and what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() {
        Player player = new Player();
        player.run(3);
        Scene scene = player.scene();
        System.out.println("Shown: " + scene.getClass().getSimpleName() + " (" + ((BaseScene) scene).getSceneType() + ")");
        for (int i = 0; i < scene.getChildCount(); i++) {
            Entity child = scene.getChildByIndex(i);
            Class<?> type = child.getClass().isAnonymousClass() ? child.getClass().getSuperclass() : child.getClass();
            System.out.printf("  %-12s %4.0fx%-4.0f at (%4.0f, %4.0f) scale %.2f%n", type.getSimpleName(),
                    child.getWidth(), child.getHeight(), child.getX(), child.getY(), child.getScaleX());
        }
    }
}
