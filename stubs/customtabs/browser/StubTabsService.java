// A stand-in for a browser's Custom Tabs service, used by tests. It is not a real browser: it only
// answers newSession (transaction 3, or a direct call in the same process) and keeps the callback
// binder it was given.
package customtabs.browser;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import aidl.TabsCallbackInterface;
import aidl.TabsServiceInterface;

/**
 * Answers newSession with 1, or 0 when refuse is set.
 */
public final class StubTabsService extends Binder implements TabsServiceInterface {
  public IBinder callback;
  public boolean refuse;

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean newSession(final TabsCallbackInterface sessionCallback) {
    callback = sessionCallback.asBinder();
    return !refuse;
  }

  @Override
  protected final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
    if (code == 3) {
      data.enforceInterface(DESCRIPTOR);
      callback = data.readStrongBinder();
      reply.writeNoException();
      reply.writeInt(refuse ? 0 : 1);
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
