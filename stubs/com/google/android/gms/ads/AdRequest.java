// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads;

/**
 * Request passed to {@link AdView#loadAd} and the interstitial load; it carries no targeting.
 */
public final class AdRequest {
  /**
   * Builds an {@link AdRequest}.
   */
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
