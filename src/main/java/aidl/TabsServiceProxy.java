package aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Marshals service calls across processes to the remote binder.
 */
public final class TabsServiceProxy implements TabsServiceInterface {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final boolean newSession(final TabsCallbackInterface callback) throws RemoteException {
    final Parcel data = Parcel.obtain();
    final Parcel reply = Parcel.obtain();
    try {
      // The token comes first so the remote side can check which interface the call targets.
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeStrongBinder(callback.asBinder());
      // Transaction 3 is newSession; the reply is an int, nonzero when the session was accepted.
      remote.transact(3, data, reply, 0);
      // Rethrows an exception the remote side wrote before the result.
      reply.readException();
      return reply.readInt() != 0;
    } finally {
      // Both parcels come from a pool and go back even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }
}
