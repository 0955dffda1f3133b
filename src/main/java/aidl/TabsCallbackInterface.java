package aidl;

import android.os.IInterface;

/**
 * The callback interface a Custom Tabs service calls back into.
 */
public interface TabsCallbackInterface extends IInterface {
  /**
   * Binder interface token; both sides of a call must use this same string.
   */
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
