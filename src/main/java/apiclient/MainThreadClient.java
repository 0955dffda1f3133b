/*
 * Holds a ClientConfig; the shared DEFAULT instance is built from a new config and the main
 * thread's looper.
 */
package apiclient;

import android.os.Looper;

import config.ClientConfig;

public final class MainThreadClient {
  public static final MainThreadClient DEFAULT = new MainThreadClient(new ClientConfig(), Looper.getMainLooper());
  public final ClientConfig client;

  public MainThreadClient(final ClientConfig client, final Looper looper) {
    this.client = client;
  }
}
