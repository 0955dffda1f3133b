/*
 * Deferred call that hands a relationship-validation result (relation, uri, prefetch flag and
 * extras) to the stub's CustomTabsCallback when run; CallbackStub posts it to the main looper for
 * transaction code 6.
 */
package customtabs.service;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
  public final CallbackStub stub;
  public final int relation;
  public final Uri uri;
  public final boolean prefetch;
  public final Bundle extras;

  public CallbackRunnable(final CallbackStub stub, final int relation, final Uri uri, final boolean prefetch, final Bundle extras) {
    this.stub = stub;
    this.relation = relation;
    this.uri = uri;
    this.prefetch = prefetch;
    this.extras = extras;
  }

  @Override
  public final void run() {
    stub.callback.onRelationshipValidationResult(relation, uri, prefetch, extras);
  }
}
