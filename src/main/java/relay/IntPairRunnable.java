package relay;

import android.os.Bundle;

import customtabs.service.CallbackStub;

/**
 * Carries an activity resize to the handler's thread. It is only posted when the stub's callback
 * is non-null.
 */
public final class IntPairRunnable implements Runnable {
  public final CallbackStub stub;
  public final int first;
  public final int second;
  public final Bundle extras;

  public IntPairRunnable(final CallbackStub stub, final int first, final int second, final Bundle extras) {
    this.stub = stub;
    this.first = first;
    this.second = second;
    this.extras = extras;
  }

  @Override
  public final void run() {
    // first and second reach onActivityResized in that order, unchanged.
    stub.callback.onActivityResized(first, second, extras);
  }
}
