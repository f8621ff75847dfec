package com.belvevik.worm;

import org.andengine.engine.camera.Camera;
import org.andengine.util.math.MathUtils;

/**
 * The game's camera. shake jolts the view around where it rests, by up to the intensity in
 * pixels each way, for the duration in seconds; then it settles back.
 */
public class ShakeCamera extends Camera {
    private final float restCenterX;
    private final float restCenterY;
    private float shakeSecondsLeft;
    private float shakeIntensity;

    public ShakeCamera(float x, float y, float width, float height) {
        super(x, y, width, height);
        restCenterX = getCenterX();
        restCenterY = getCenterY();
    }

    public void shake(float duration, float intensity) {
        shakeSecondsLeft = duration;
        shakeIntensity = intensity;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);
        if (shakeSecondsLeft > 0) {
            shakeSecondsLeft -= pSecondsElapsed;
            if (shakeSecondsLeft > 0) {
                setCenter(restCenterX + MathUtils.random(-shakeIntensity, shakeIntensity),
                        restCenterY + MathUtils.random(-shakeIntensity, shakeIntensity));
            } else {
                setCenter(restCenterX, restCenterY);
            }
        }
    }
}
