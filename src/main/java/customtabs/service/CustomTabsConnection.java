/*
 * Pairs a bound Custom Tabs service interface with the component it came from. A static helper
 * finds a package that handles http links and also exposes the Custom Tabs connection service,
 * preferring the default browser. newSession wraps the caller's callback in a CallbackStub,
 * registers it with the service, and returns a TabsSession only when registration succeeds.
 */
package customtabs.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import aidl.TabsServiceInterface;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsService;
import sessions.TabsSession;

public final class CustomTabsConnection {
  public final TabsServiceInterface service;
  public final ComponentName componentName;

  public CustomTabsConnection(final TabsServiceInterface service, final ComponentName componentName) {
    this.service = service;
    this.componentName = componentName;
  }

  /**
   * Returns the first eligible package name, or null when none qualifies.
   */
  public static String findCustomTabsPackage(final Context context) {
    final PackageManager packageManager = context.getPackageManager();

    final List<String> packageNames = new ArrayList<>();
    // Flags 0 asks for the preferred handler of http links, which is checked first.
    final Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
    ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);

    if (defaultViewHandlerInfo != null) {
      final String defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
      packageNames.add(defaultViewHandlerPackageName);
    }
    // Every other handler of http links follows the default one.
    for (final ResolveInfo info : packageManager.queryIntentActivities(activityIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0)) {
      // The contains check keeps the default handler first and lists each package once, e.g.
      // default A plus query results [B, A] gives [A, B].
      if (!packageNames.contains(info.activityInfo.packageName)) {
        packageNames.add(info.activityInfo.packageName);
      }
    }

    final Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
    // Candidates are tried in list order, so with both A and B eligible, A is returned.
    for (final String candidate : packageNames) {
      serviceIntent.setPackage(candidate);
      if (packageManager.resolveService(serviceIntent, 0) != null) {
        return candidate;
      }
    }

    // From API 30, package visibility can hide other apps, so an empty result may come from a
    // missing queries declaration even when a browser is installed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
    }

    return null;
  }

  public final TabsSession newSession(final CustomTabsCallback callback) {
    CallbackStub callbackStub = new CallbackStub(callback);

    try {
      // A false return means the service refused the session, and a RemoteException, such as the
      // service process dying, is also turned into null rather than thrown.
      if (!service.newSession(callbackStub)) {
        return null;
      }
    } catch (final RemoteException e) {
      return null;
    }
    // The session holds the same stub that the service registered, together with the service and
    // component name.
    return new TabsSession(service, callbackStub, componentName);
  }
}
