package aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Custom Tabs service interface, bound from the browser.
 */
public interface TabsServiceInterface extends IInterface {
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

  /**
   * Returns whether the service accepted a session for this callback.
   */
  boolean newSession(TabsCallbackInterface callback) throws RemoteException;
}
