package events;

import android.os.Bundle;

import customtabs.service.CallbackStub;

/**
 * Carries a navigation event to the handler's thread. It is only posted when the stub's callback
 * is non-null.
 */
public final class EventRunnable implements Runnable {
  public final CallbackStub stub;
  public final int event;
  public final Bundle extras;
  public final int mode;

  public EventRunnable(final CallbackStub stub, final int event, final Bundle extras, final int mode) {
    this.stub = stub;
    this.event = event;
    this.extras = extras;
    this.mode = mode;
  }

  @Override
  public final void run() {
    // mode is not read; event and extras reach the callback unchanged.
    stub.callback.onNavigationEvent(event, extras);
  }
}
