/*
 * Handles Box2D contact callbacks for the tooth scene. Each body's user data is read as a string
 * map whose "type" entry labels it. A begin-contact checks for a "player"/"front" pair in either
 * order. Only that callback has a body; the other three are empty.
 */
package com.belvevik.worm.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.belvevik.worm.GameActivity;

import java.util.HashMap;

public class WorldContact implements ContactListener {
	protected final GameActivity mParent;
	protected final toothScene mGameLevel;
	public WorldContact(GameActivity pParent, toothScene pGameLevel ) {
		this.mParent = pParent;
		this.mGameLevel = pGameLevel;
	}
	@Override
	public void beginContact(Contact contact) {
		HashMap<String,String> a = ( HashMap<String,String>) contact.getFixtureA().getBody().getUserData();
		@SuppressWarnings("unchecked")
		HashMap<String,String> b =( HashMap<String,String>) contact.getFixtureB().getBody().getUserData();

		if( this.isTouching( contact, a.get("type"), "player", b.get("type"), "front" )  ) {
		}
	}

	@Override
	public void endContact(Contact contact) {

	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	/**
	 * True only if the two actual types match the two expected ones in either order and Box2D
	 * reports the contact as touching. For example, actual ("front", "player") against expected
	 * ("player", "front") matches through the swapped branch.
	 */
	public boolean isTouching( final Contact pContact,
							   final String pActualA, final String pExpA,
							   final String pActualB, final String pExpB ){
		return ( ( pActualB.equals(pExpA) && pActualA.equals(pExpB)  ) ||
				( pActualA.equals(pExpA) && pActualB.equals(pExpB) )  ) &&
				pContact.isTouching();
	}

	/**
	 * Looks for the key in the first map before the second, so the first map wins when both hold
	 * it. Returns null when neither map has the key.
	 */
	public String findUserData( final HashMap<String,String> pA, final HashMap<String,String> pB, final String key ){
		if( pA.containsKey( key ) ){
			return pA.get( key );
		}
		if( pB.containsKey( key ) ){
			return pB.get( key );
		}

		return null;
	}
}
