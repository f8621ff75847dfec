package ads;

/**
 * Stand-in for an ad network's full-screen interstitial (not any ad network's code): no network;
 * load() makes one ready, and show() shows a ready one, which is then used up.
 */
public class InterstitialAd {
	private boolean mLoaded;
	private boolean mShown;

	public void load() {
		this.mLoaded = true;
	}

	public void show() {
		this.mShown = this.mLoaded;
		this.mLoaded = false;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public boolean isShown() {
		return this.mShown;
	}
}
