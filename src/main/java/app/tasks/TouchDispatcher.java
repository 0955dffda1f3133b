package app.tasks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.e5;

import widget.PopupController;

/**
 * Touch listener shared by two targets: with id 0 it forwards events to the
 * ad signal collector of an {@link AdLoader}, otherwise it schedules or
 * cancels the delayed runnable of a {@link PopupController}.
 */
public final class TouchDispatcher implements View.OnTouchListener {
  public final int id;
  public final Object target;


  public TouchDispatcher(Object target, int i) {
    this.id = i;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Dispatch on the id fixed at construction; target is cast to the type that id expects, so a
    // mismatched pair fails with ClassCastException on the first touch.
    switch (this.id) {
      case 0:
        {
          // Events are forwarded only once the ad result has arrived; until then touches are
          // ignored here.
          final e5 resource = ((AdLoader) target).adResult;
          if (resource != null) {
            resource.b.b(event);
          }
        }
        break;
      default:
        {
          // If we aren't interested in this event, get out of here immediately
          if (event.getAction() != MotionEvent.ACTION_DOWN &&
              event.getAction() != MotionEvent.ACTION_UP) return false;

          // Coordinates are relative to the touched view, so the bounds check below compares them
          // against the popup's own width and height.
          final int x = (int) event.getX();
          final int y = (int) event.getY();
          PopupController thiz = (PopupController) target;

          // A press inside the showing popup schedules the delayed runnable
          PopupWindow popupWindow = thiz.popupWindow;
          if (event.getAction() == MotionEvent.ACTION_DOWN && popupWindow != null
              && popupWindow.isShowing() && x >= 0
              && x < thiz.popupWindow.getWidth() && y >= 0
              && y < thiz.popupWindow.getHeight()) {
            // The runnable runs 250 ms after the press unless a release arrives first and removes
            // it.
            thiz.handler.postDelayed(thiz.dismissRunnable, 250);
          }

          // Releasing cancels any pending runnable
          if (event.getAction() == MotionEvent.ACTION_UP) {
            thiz.handler.removeCallbacks (thiz.dismissRunnable);
          }
        }
        break;
    }
    // Returning false never consumes the event, so the view's normal touch handling still runs.
    return false;
  }

}
