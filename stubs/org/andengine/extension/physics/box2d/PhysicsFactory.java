package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.Entity;

import static org.andengine.extension.physics.box2d.PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;

/**
 * Stand-in for AndEngine's PhysicsFactory (not AndEngine itself): libGDX Box2D bodies in the
 * place and of the size of an entity of the scene.
 */
public class PhysicsFactory {
	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(final FixedStepPhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final PolygonShape shape = new PolygonShape();
		shape.setAsBox(pEntity.getWidth() * pEntity.getScaleX() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, pEntity.getHeight() * pEntity.getScaleY() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
	}

	public static Body createCircleBody(final FixedStepPhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final CircleShape shape = new CircleShape();
		shape.setRadius(pEntity.getWidth() * pEntity.getScaleX() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
	}

	private static Body createBody(final FixedStepPhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final Shape pShape) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		// The entity's own position is used as it stands, whereas AndEngine converts it to scene
		// coordinates through the entity's parents.
		bodyDef.position.set(pEntity.getX() / PIXEL_TO_METER_RATIO_DEFAULT, pEntity.getY() / PIXEL_TO_METER_RATIO_DEFAULT);
		bodyDef.angle = (float) -Math.toRadians(pEntity.getRotation());
		final Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}
}
