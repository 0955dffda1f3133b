// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Entry point of the ads library.
 */
public final class MobileAds {
  /**
   * Nothing to set up, so the listener is called back at once.
   */
  public static void initialize(final Context context, final OnInitializationCompleteListener listener) {
    // Synchronous, unlike the SDK's later callback.
    listener.onInitializationComplete(new InitializationStatus());
  }
}
