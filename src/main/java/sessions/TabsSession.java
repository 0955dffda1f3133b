package sessions;

import android.content.ComponentName;

import aidl.TabsCallbackInterface;
import aidl.TabsServiceInterface;

/**
 * A session opened on the Custom Tabs service, with the callback it reports to.
 */
public final class TabsSession {
  public final TabsServiceInterface service;
  public final TabsCallbackInterface callback;
  public final ComponentName componentName;

  /**
   * The fields are final, so a session keeps its service, callback and component.
   */
  public TabsSession(final TabsServiceInterface service, final TabsCallbackInterface callback, final ComponentName componentName) {
    this.service = service;
    this.callback = callback;
    this.componentName = componentName;
  }
}
