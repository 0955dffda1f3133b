// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

/**
 * Ad result: carries the collector whose signals are added to the ad query URL.
 */
public final class e5 {
  public final SignalCollector b;

  public e5(final SignalCollector b) {
    this.b = b;
  }

  /**
   * The uri with the signals added as the "signals" query parameter.
   */
  public static Uri d(final Uri uri, final String signals) throws f5 {
    if (signals == null || uri.isOpaque()) {
      throw new f5("Cannot add signals to " + uri);
    }
    return uri.buildUpon().appendQueryParameter("signals", signals).build();
  }

  /**
   * Counts the touches it is given; its signals are the package name and that count.
   */
  public static class SignalCollector {
    public int touches;

    public void b(final MotionEvent event) {
      touches++;
    }

    public String e(final Context context) {
      return context.getPackageName() + ":" + touches;
    }
  }
}
