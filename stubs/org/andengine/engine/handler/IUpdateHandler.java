package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine's IUpdateHandler (not AndEngine itself): called once a frame with the
 * seconds since the last one.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
