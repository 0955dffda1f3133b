// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Full-screen ad. With no ad server every load answers no fill, so no instance is ever handed out.
 */
public final class InterstitialAd {
  /**
   * Reports no fill (code 3) to the callback.
   */
  public static void load(final Context context, final String adUnitId, final AdRequest request,
      final InterstitialAdLoadCallback callback) {
    // Fails at once; the SDK loads asynchronously.
    callback.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
  }

  /**
   * Nothing to show: no ad is ever loaded.
   */
  public void show(final Activity activity) {
  }
}
