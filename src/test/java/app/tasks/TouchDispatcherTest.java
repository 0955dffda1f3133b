/*
 * Drives TouchDispatcher in both of its modes. In mode 0 it forwards WebView touches only once the
 * loader's adResult is set. In mode 1 it schedules a popup's dismissal 250 ms after a press inside
 * the popup. It returns false in both modes, so the view still handles the touch itself.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.e5;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.PopupController;

@RunWith(RobolectricTestRunner.class)
public class TouchDispatcherTest {
  private static MotionEvent event(final int action, final float x, final float y) {
    // Down time and event time are 0 and the meta state is 0; only the action and position matter
    // here.
    return MotionEvent.obtain(0, 0, action, x, y, 0);
  }

  @Test
  public void forwardsTouchesToSignalCollectorOnlyOnceAdResultArrived() {
    Context context = RuntimeEnvironment.getApplication();
    // Only the WebView and adResult are used in mode 0, so the other constructor arguments are
    // null.
    AdLoader loader = new AdLoader(context, new WebView(context), null, null, null);
    TouchDispatcher dispatcher = new TouchDispatcher(loader, 0);

    // With adResult still null, the touch is not forwarded and nothing throws.
    assertFalse(dispatcher.onTouch(loader.webView, event(ACTION_DOWN, 1, 1)));
    loader.adResult = new e5(new e5.SignalCollector());
    assertFalse(dispatcher.onTouch(loader.webView, event(ACTION_DOWN, 1, 1)));
    // The count is 1, so only the touch made after adResult was set reached it.
    assertEquals(1, loader.adResult.b.touches);
  }

  @Test
  public void pressInsideShowingPopupDismissesItAfter250msUnlessReleased() {
    // A set-up activity supplies the decor view the popup is shown on.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The popup is 100 by 100, so x = 150 lies outside it and x = 50 lies inside.
    PopupWindow popup = new PopupWindow(new View(activity), 100, 100);
    PopupController controller = new PopupController(popup);
    popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    TouchDispatcher dispatcher = new TouchDispatcher(controller, 1);
    View view = popup.getContentView();

    // A press outside the popup schedules nothing, so the popup is still showing a second later.
    assertFalse(dispatcher.onTouch(view, event(ACTION_DOWN, 150, 50)));
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(popup.isShowing());

    dispatcher.onTouch(view, event(ACTION_DOWN, 50, 50));
    // Releasing inside the popup before 250 ms cancels the pending dismissal.
    assertFalse(dispatcher.onTouch(view, event(ACTION_UP, 50, 50)));
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(popup.isShowing());

    assertFalse(dispatcher.onTouch(view, event(ACTION_DOWN, 50, 50)));
    // At 249 ms the popup is still showing; the dismissal runs at exactly 250 ms.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(249));
    assertTrue(popup.isShowing());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
    assertFalse(popup.isShowing());
  }
}
