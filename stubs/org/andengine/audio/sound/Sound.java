package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for AndEngine's Sound (not AndEngine itself): keeps its play state and loop count.
 */
public class Sound extends BaseAudioEntity {
	private int mLoopCount;

	public void setLoopCount(final int pLoopCount) {
		this.mLoopCount = pLoopCount;
	}
}
