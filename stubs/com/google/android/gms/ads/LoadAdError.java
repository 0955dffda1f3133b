// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load: an error code and a message.
 */
public final class LoadAdError {
  public final int code;
  public final String message;

  public LoadAdError(final int code, final String message) {
    this.code = code;
    this.message = message;
  }
}
