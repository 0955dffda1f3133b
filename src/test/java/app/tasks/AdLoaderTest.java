/*
 * Calls LoadTask directly to check the URL it builds from QueryParams and from the ad result. The
 * tests cover how the result arrives: completed, never completed, or unable to add signals. They
 * also check that load shows the URL in the WebView and that onPostExecute leaves a missing view
 * or URL alone.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.e5;

import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
  /**
   * The parameters follow "#". The space in the query is encoded as %20, and the extras appear in
   * key order, a before b.
   */
  private static final String PLAIN_URL =
      "https://ads.example/page#query=red%20cats&pubId=pub-1&mappver=7&a=1&b=2";
  private final Context context = RuntimeEnvironment.getApplication();

  private AdLoader loader(final WebView webView, final Future future) {
    // The extras are inserted as b then a, so the expected a-then-b order can only come from the
    // TreeMap's sorting.
    TreeMap<String, String> extras = new TreeMap<>();
    extras.put("b", "2");
    extras.put("a", "1");
    return new AdLoader(context, webView, new QueryParams("red cats", "pub-1", "7", extras), future,
        "https://ads.example/page");
  }

  @Test
  public void buildsUrlWithSortedExtrasAndAdSignals() {
    e5 result = new e5(new e5.SignalCollector());
    AdLoader loader = loader(null, CompletableFuture.completedFuture(result));

    // The signals value is Uri.encode of the package name plus ":0", appended after every other
    // parameter.
    assertEquals(PLAIN_URL + "&signals=" + Uri.encode(context.getPackageName() + ":0"),
        new LoadTask(loader, 0).doInBackground(new Object[0]));
    // doInBackground stores the very object it took from the future.
    assertSame(result, loader.adResult);
  }

  @Test
  public void keepsPlainUrlWhenAdResultTimesOutOrSignalsCannotBeAdded() {
    // This future never completes. The task must still return, with the plain URL, and must leave
    // adResult null.
    AdLoader late = loader(null, new CompletableFuture<e5>());
    assertEquals(PLAIN_URL, new LoadTask(late, 0).doInBackground(new Object[0]));
    assertNull(late.adResult);

    // A collector whose e returns null. The expected result is the URL without a signals
    // parameter.
    e5 noSignals = new e5(new e5.SignalCollector() {
      @Override
      public String e(final Context context) {
        return null;
      }
    });
    AdLoader rejected = loader(null, CompletableFuture.completedFuture(noSignals));
    assertEquals(PLAIN_URL, new LoadTask(rejected, 0).doInBackground(new Object[0]));
  }

  @Test
  public void loadShowsUrlInWebViewAndPostExecuteSkipsMissingViewOrUrl() {
    // Running AsyncTask work inline makes load's background step synchronous. Idling the main
    // looper then delivers onPostExecute.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // A future completed with null still yields the plain URL.
    AdLoader loader = loader(new WebView(context), CompletableFuture.completedFuture(null));

    loader.load();
    shadowOf(getMainLooper()).idle();
    assertEquals(PLAIN_URL, shadowOf(loader.webView).getLastLoadedUrl());

    // A null URL must not replace the page that is already loaded.
    new LoadTask(loader, 0).onPostExecute(null);
    assertEquals(PLAIN_URL, shadowOf(loader.webView).getLastLoadedUrl());
    // With no WebView, onPostExecute must return without throwing.
    new LoadTask(loader(null, null), 0).onPostExecute("https://ads.example/other");
  }
}
