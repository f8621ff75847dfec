package ads;

/**
 * Stand-in for an ad network's banner (not any ad network's code): no network, it only keeps
 * whether it is shown.
 */
public class BannerAd {
	private boolean mShown;

	public void show() {
		this.mShown = true;
	}

	public void hide() {
		this.mShown = false;
	}

	public boolean isShown() {
		return this.mShown;
	}
}
