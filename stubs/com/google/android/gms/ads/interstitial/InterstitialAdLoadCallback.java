// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Receives the outcome of {@link InterstitialAd#load}.
 */
public abstract class InterstitialAdLoadCallback {
  /**
   * The SDK passes InterstitialAd.
   */
  public abstract void onAdLoaded(Object interstitialAd);

  public abstract void onAdFailedToLoad(LoadAdError error);
}
