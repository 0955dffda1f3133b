package aidl;

import android.os.IInterface;

/**
 * The Custom Tabs service interface, bound from the browser.
 */
public interface TabsServiceInterface extends IInterface {
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
