// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads.initialization;

/**
 * Called once {@link com.google.android.gms.ads.MobileAds#initialize} is done.
 */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
