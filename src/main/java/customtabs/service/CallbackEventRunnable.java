package customtabs.service;

import android.os.Bundle;

/**
 * Carries a tab lifecycle event to the handler's thread: mode 0 is onUnminimized, 1 is
 * onWarmupCompleted, 2 is onActivityLayout and 3 is onMinimized. It is only posted when the
 * stub's callback is non-null.
 */
public final class CallbackEventRunnable implements Runnable {
  public final CallbackStub stub;
  public final Bundle extras;
  public final int mode;
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  public final int state;

  /**
   * Bounds and state are 0 here; modes 0, 1 and 3 do not read them.
   */
  public CallbackEventRunnable(final CallbackStub stub, final Bundle extras, final int mode) {
    this.stub = stub;
    this.extras = extras;
    this.mode = mode;
    this.left = 0;
    this.top = 0;
    this.right = 0;
    this.bottom = 0;
    this.state = 0;
  }

  /**
   * Always mode 2, which reports the layout through onActivityLayout.
   */
  public CallbackEventRunnable(final CallbackStub stub, final int left, final int top, final int right, final int bottom, final int state, final Bundle extras) {
    this.stub = stub;
    this.extras = extras;
    this.mode = 2;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.state = state;
  }

  @Override
  public final void run() {
    // Any other mode does nothing.
    switch (mode) {
      case 0:
        stub.callback.onUnminimized(extras);
        return;
      case 1:
        stub.callback.onWarmupCompleted(extras);
        return;
      case 2:
        stub.callback.onActivityLayout(left, top, right, bottom, state, extras);
        return;
      case 3:
        stub.callback.onMinimized(extras);
        return;
    }
  }
}
