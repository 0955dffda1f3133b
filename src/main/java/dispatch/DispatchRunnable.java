package dispatch;

import android.os.Bundle;

import customtabs.service.CallbackStub;

/**
 * Carries the message channel ready event to the handler's thread. It is only posted when the
 * stub's callback is non-null.
 */
public final class DispatchRunnable implements Runnable {
  public final CallbackStub stub;
  public final Bundle extras;
  public final int mode;
  public final boolean flag;

  public DispatchRunnable(final CallbackStub stub, final Bundle extras, final int mode, final boolean flag) {
    this.stub = stub;
    this.extras = extras;
    this.mode = mode;
    this.flag = flag;
  }

  @Override
  public final void run() {
    // mode and flag are not read; every run reports only the ready event.
    stub.callback.onMessageChannelReady(extras);
  }
}
