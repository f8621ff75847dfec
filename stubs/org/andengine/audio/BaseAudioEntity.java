package org.andengine.audio;

/**
 * Stand-in for AndEngine's audio base class (not AndEngine itself): there is no audio device, so a
 * sound or a music only keeps its play state and its volume.
 */
public abstract class BaseAudioEntity {
	private boolean mPlaying;
	private float mVolume = 1;

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
