package app.raltavik;

import com.norbetro.marathi.marathisuvichar.ActivityDetails;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

import adload.LoadError;
import compat.BaseActivity;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

/**
 * With type 0, target must be an ActivityDetails; any other type needs an ActivityFullDisplay.
 * Otherwise the cast throws.
 */
public final class ActivityFieldCallback extends InterstitialLoadCallback {
  public final BaseActivity target;
  public final int type;

  public ActivityFieldCallback(final BaseActivity target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAdLoaded(final Object interstitialAd) {
    switch (type) {
      case 0:
        // The loaded object must be an Interstitial.
        final Interstitial interstitialAd0 = (Interstitial) interstitialAd;
        ((ActivityDetails) target).exitAd = interstitialAd0;
        break;
      default:
        final Interstitial interstitialAd1 = (Interstitial) interstitialAd;
        ((ActivityFullDisplay) target).exitAd = interstitialAd1;
    }
  }

  @Override
  public final void onAdFailedToLoad(final LoadError error) {
    // On failure exitAd is cleared, so no earlier ad is kept.
    switch (type) {
      case 0:
        ((ActivityDetails) target).exitAd = null;
        break;
      default:
        ((ActivityFullDisplay) target).exitAd = null;
    }
  }
}
