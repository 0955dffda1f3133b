// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.internal.ads;

/**
 * Thrown by {@link e5#d} when the signals cannot be added to the uri.
 */
public final class f5 extends Exception {
  public f5(final String message) {
    super(message);
  }
}
