/*
 * Base ServiceConnection for binding to a Custom Tabs service. When the system reports the
 * connection, it turns the raw binder into a TabsServiceInterface and passes subclasses a
 * CustomTabsConnection through onSessionConnected. applicationContext must be assigned before the
 * bind completes.
 */
package customtabs.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.TabsServiceInterface;
import aidl.TabsServiceProxy;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
  /**
   * Must be assigned before binding; it is checked only when the service connects.
   */
  public Context applicationContext;

  public abstract void onSessionConnected(final CustomTabsConnection connection);

  @Override
  public final void onServiceConnected(final ComponentName name, final IBinder service) {
    if (applicationContext == null) {
      throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    } else {
      TabsServiceInterface session;
      if (service == null) {
        // A null binder is passed on as a null service inside the connection.
        session = null;
      } else {
        // Use the in-process interface when available, otherwise wrap the binder in a proxy.
        final IInterface local = service.queryLocalInterface(TabsServiceInterface.DESCRIPTOR);
        if (local != null && local instanceof TabsServiceInterface) {
          session = (TabsServiceInterface) local;
        } else {
          final TabsServiceProxy proxy = new TabsServiceProxy();
          // remote is assigned before the proxy is handed out, so calls through it reach this
          // binder.
          proxy.remote = service;
          session = proxy;
        }
      }
      onSessionConnected(new CustomTabsConnection(session, name));
    }
  }
}
