/*
 * Handles an interstitial ad load by storing the result in the exitAd field of one of two
 * activities, chosen by type: 0 selects ActivityDetails and any other value selects
 * ActivityFullDisplay. A successful load assigns the ad, and a failed load sets the field to null,
 * so exitAd never keeps an ad from an earlier successful load after a later load fails.
 */
package app.raltavik;

import com.norbetro.marathi.marathisuvichar.ActivityDetails;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ActivityFieldCallback extends InterstitialAdLoadCallback {
  public final AppCompatActivity target;
  public final int type;

  /**
   * type must match the class of target, or the cast in either callback throws ClassCastException,
   * e.g. type 0 with an ActivityFullDisplay fails.
   */
  public ActivityFieldCallback(final AppCompatActivity target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAdLoaded(final Object interstitialAd) {
    switch (type) {
      case 0:
        // The loaded object must be an InterstitialAd.
        final InterstitialAd interstitialAd0 = (InterstitialAd) interstitialAd;
        ((ActivityDetails) target).exitAd = interstitialAd0;
        break;
      default:
        final InterstitialAd interstitialAd1 = (InterstitialAd) interstitialAd;
        ((ActivityFullDisplay) target).exitAd = interstitialAd1;
    }
  }

  @Override
  public final void onAdFailedToLoad(final LoadAdError error) {
    switch (type) {
      case 0:
        ((ActivityDetails) target).exitAd = null;
        break;
      default:
        ((ActivityFullDisplay) target).exitAd = null;
    }
  }
}
