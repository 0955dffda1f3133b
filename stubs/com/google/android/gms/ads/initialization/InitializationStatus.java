// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads.initialization;

/**
 * Outcome of {@link com.google.android.gms.ads.MobileAds#initialize}; it carries no adapter states.
 */
public final class InitializationStatus {
}
