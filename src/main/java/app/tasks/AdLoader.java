package app.tasks;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.e5;

import java.util.concurrent.Future;

/**
 * Loads the ad query page into a WebView. The ad result arrives through adFuture and feeds the
 * page URL and, once there, the touches on the WebView.
 */
public final class AdLoader {
  public final Context context;
  public final WebView webView;
  public final QueryParams queryParams;
  /**
   * Its result is taken as an e5 and may be null; LoadTask copies it into adResult.
   */
  public final Future adFuture;
  /**
   * Null until {@link LoadTask} takes it from adFuture.
   */
  public e5 adResult;
  private final String baseUrl;

  public AdLoader(final Context context, final WebView webView, final QueryParams queryParams,
      final Future adFuture, final String baseUrl) {
    this.context = context;
    this.webView = webView;
    this.queryParams = queryParams;
    this.adFuture = adFuture;
    this.baseUrl = baseUrl;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  /**
   * Forwards WebView touches to the ad result and builds and loads the page URL in the background.
   */
  public void load() {
    // Attached before the task starts; touches that come before adResult is set are not forwarded.
    webView.setOnTouchListener(new TouchDispatcher(this, 0));
    // Runs off the main thread; the WebView gets the URL in onPostExecute.
    new LoadTask(this, 0).execute();
  }
}
