package widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import app.tasks.TouchDispatcher;

/**
 * Dismisses its popup 250 ms after a press inside it, unless the press is released first.
 */
public final class PopupController {
  public final PopupWindow popupWindow;
  public final Handler handler;
  /**
   * Dismisses the popup.
   */
  public final Runnable dismissRunnable;

  public PopupController(final PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
    // Uses the main looper, so the dismiss runs on the UI thread.
    this.handler = new Handler(Looper.getMainLooper());
    // A single instance, so a pending dismiss can be cancelled with handler.removeCallbacks.
    this.dismissRunnable = popupWindow::dismiss;
    popupWindow.setTouchInterceptor(new TouchDispatcher(this, 1));
  }
}
