package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for AndEngine's Music (not AndEngine itself): keeps its play state and whether it
 * loops.
 */
public class Music extends BaseAudioEntity {
	private boolean mLooping;

	public void pause() {
		this.stop();
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
