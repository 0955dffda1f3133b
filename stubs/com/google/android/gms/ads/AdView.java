// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Banner placeholder inflatable from XML; a load shows a grey box labelled "Ad".
 */
public final class AdView extends TextView {
  public AdView(final Context context) {
    super(context);
  }

  public AdView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the placeholder in place of a served banner.
   */
  public void loadAd(final AdRequest request) {
    // Drawn at once; the SDK fetches banners asynchronously.
    setGravity(Gravity.CENTER);
    setBackgroundColor(Color.LTGRAY);
    setText("Ad");
  }

  /**
   * Clears the placeholder.
   */
  public void destroy() {
    setBackground(null);
    setText(null);
  }
}
