/*
 * Callback contract told when a connection is established or suspended, with a cause code.
 */
package apiclient;

public interface ConnectionListener {
  void onConnected();
  void onSuspended(final int cause);
}
