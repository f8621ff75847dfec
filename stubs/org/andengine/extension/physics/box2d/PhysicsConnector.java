package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's PhysicsConnector (not AndEngine itself): puts its entity where its
 * body is, at 32 pixels to a metre, and turns it as the body turns.
 */
public class PhysicsConnector {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final Entity mEntity;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final Entity pEntity, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mEntity = pEntity;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	public void onUpdate() {
		if (this.mUpdatePosition) {
			this.mEntity.setPosition(this.mBody.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT, this.mBody.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT);
		}
		if (this.mUpdateRotation) {
			this.mEntity.setRotation((float) -Math.toDegrees(this.mBody.getAngle()));
		}
	}
}
