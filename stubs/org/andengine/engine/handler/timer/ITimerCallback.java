package org.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine's ITimerCallback (not AndEngine itself).
 */
public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
