package customtabs.service;

import android.os.Bundle;

/**
 * Carries a named callback to the handler's thread: mode 0 is extraCallback, mode 1 is
 * onPostMessage. It is only posted when the stub's callback is non-null.
 */
public final class NamedCallbackRunnable implements Runnable {
  public final CallbackStub stub;
  /**
   * The callback name in mode 0; the posted message in mode 1.
   */
  public final String name;
  public final Bundle extras;
  public final int mode;

  public NamedCallbackRunnable(final CallbackStub stub, final String name, final Bundle extras, final int mode) {
    this.stub = stub;
    this.name = name;
    this.extras = extras;
    this.mode = mode;
  }

  @Override
  public final void run() {
    // Any mode other than 0 or 1 does nothing.
    switch (mode) {
      case 0:
        stub.callback.extraCallback(name, extras);
        return;
      case 1:
        stub.callback.onPostMessage(name, extras);
        return;
    }
  }
}
