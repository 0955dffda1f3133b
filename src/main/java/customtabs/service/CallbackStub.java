/*
 * Each transaction code reads its arguments from the parcel in a fixed order. It then either posts
 * a runnable to the main-thread handler or, for code 7, calls the callback at once and writes the
 * returned Bundle into the reply. When callback is null the arguments are still read but nothing
 * is delivered, and code 7 replies that no bundle is present. Codes 4, 5 and 7 write a
 * no-exception header to the reply and the others do not. Codes not handled here go to Binder's
 * default handling.
 */
package customtabs.service;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import aidl.TabsCallbackInterface;
import androidx.browser.customtabs.CustomTabsCallback;
import dispatch.DispatchRunnable;
import events.EventRunnable;
import parcels.ParcelReader;
import relay.IntPairRunnable;

/**
 * Receives callback transactions from the Custom Tabs service and hands them to CustomTabsCallback.
 * One-way events are posted to the main looper rather than run on the binder thread.
 */
public final class CallbackStub extends Binder implements TabsCallbackInterface {
  /**
   * May be null; every case checks it before using it.
   */
  public final CustomTabsCallback callback;
  public final Handler handler;

  public CallbackStub(final CustomTabsCallback callback) {
    this.callback = callback;
    // Registering the descriptor lets queryLocalInterface on this binder return the stub itself
    // for in-process callers.
    attachInterface(this, TabsCallbackInterface.DESCRIPTOR);
    // onTransact runs on a binder thread, so each runnable posted through this handler reaches the
    // callback on the main thread.
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
    final String descriptor = TabsCallbackInterface.DESCRIPTOR;
    // Calls in the user range must begin with the matching interface token; enforceInterface
    // throws SecurityException on a mismatch before any argument is read.
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface(descriptor);
    }

    // Reply with the interface descriptor
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(descriptor);
      return true;
    }

    switch (code) {
      case 2:
        // Reads must follow the sender's write order exactly: here an int, then the bundle.
        final int event2 = data.readInt();
        final Bundle extras2 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new EventRunnable(this, event2, extras2, 4));
        return true;
      case 3:
        final String name3 = data.readString();
        final Bundle extras3 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new NamedCallbackRunnable(this, name3, extras3, 0));
        return true;
      case 4:
        final Bundle extras4 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        // Code 4 also writes a reply header below, because its caller waits for an answer.
        if (callback != null) handler.post(new DispatchRunnable(this, extras4, 26, false));
        reply.writeNoException();
        return true;
      case 5:
        final String name5 = data.readString();
        final Bundle extras5 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new NamedCallbackRunnable(this, name5, extras5, 1));
        reply.writeNoException();
        return true;
      case 6:
        final int relation6 = data.readInt();
        final Uri uri6 = (Uri) ParcelReader.readTypedObject(data, Uri.CREATOR);
        // Booleans travel as ints, and any nonzero value means true, e.g. 1 gives true and 0 gives
        // false.
        final boolean prefetch6 = data.readInt() != 0;
        final Bundle extras6 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null)
          handler.post(new CallbackRunnable(this, relation6, uri6, prefetch6, extras6));
        return true;
      case 7:
        final String name7 = data.readString();
        final Bundle extras7 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        // Called on the binder thread rather than posted, because the reply must hold the
        // callback's returned Bundle before this method returns.
        final Bundle result7 = this.callback == null ? null : callback.extraCallbackWithResult(name7, extras7);
        reply.writeNoException();
        // A presence flag precedes the bundle: 1 followed by its contents, or a lone 0 when there
        // is no result.
        if (result7 != null) {
          reply.writeInt(1);
          // The return-value flag tells the bundle it is being written as a call's result.
          result7.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
          reply.writeInt(0);
        }
        return true;
      case 8:
        // Height is read before width; swapping these two reads would transpose the values passed
        // on.
        final int height8 = data.readInt();
        final int width8 = data.readInt();
        final Bundle extras8 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null)
          handler.post(new IntPairRunnable(this, height8, width8, extras8));
        return true;
      case 9:
        final Bundle extras9 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new CallbackEventRunnable(this, extras9, 1));
        return true;
      case 10:
        // Five ints are read in order and passed through unchanged, followed by the extras.
        final int predictionResult10 = data.readInt();
        final int predictionResult11 = data.readInt();
        final int predictionResult12 = data.readInt();
        final int predictionResult13 = data.readInt();
        final int predictionResult14 = data.readInt();
        final Bundle extras10 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) {
          handler.post(new CallbackEventRunnable(this, predictionResult10, predictionResult11, predictionResult12, predictionResult13, predictionResult14, extras10));
          return true;
        }
        return true;
      case 11:
        final Bundle extras11 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new CallbackEventRunnable(this, extras11, 3));
        return true;
      case 12:
        final Bundle extras12 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        if (callback != null) handler.post(new CallbackEventRunnable(this, extras12, 0));
        return true;
    }

    // Binder's implementation handles system transactions and returns false for any code it does
    // not recognize.
    return super.onTransact(code, data, reply, flags);
  }
}
