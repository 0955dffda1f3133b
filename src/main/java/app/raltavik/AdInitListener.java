package app.raltavik;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize; nothing waits for the outcome.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
  /**
   * Empty: the initialization status, failures included, is ignored.
   */
  @Override
  public final void onInitializationComplete(final InitializationStatus status) {
  }
}
