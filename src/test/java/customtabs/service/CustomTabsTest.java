/*
 * Tests the Custom Tabs client side without a real browser. findCustomTabsPackage runs against
 * Robolectric's package manager, and CustomTabsServiceConnection is checked for how it turns a
 * bound IBinder into a service. newSession is exercised against StubTabsService, and CallbackStub
 * receives hand-built Parcels through transact, as a browser process would send them. Recorder
 * turns each callback into one text line, so a whole dispatch compares as a single string. data
 * writes the request fields in the order the stub reads them.
 */
package customtabs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.browser.customtabs.CustomTabsCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import aidl.TabsCallbackInterface;
import aidl.TabsServiceInterface;
import aidl.TabsServiceProxy;
import customtabs.browser.StubTabsService;
import sessions.TabsSession;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
  /**
   * Used as the bound service's name. The first test also registers it as com.browser's tabs
   * service.
   */
  private static final ComponentName NAME = new ComponentName("com.browser", "com.browser.Tabs");

  /** Records every callback as one line: method name, then its arguments. */
  static final class Recorder extends CustomTabsCallback {
    /**
     * Lines are appended in dispatch order, and tests compare the whole list at once.
     */
    final List<String> calls = new ArrayList<>();

    private void add(String line) { calls.add(line); }
    /**
     * Reduces a bundle to its "k" value, or the word null, so callback lines compare as plain
     * strings.
     */
    private static String v(Bundle b) { return b == null ? "null" : b.getString("k"); }

    @Override public void onNavigationEvent(int e, Bundle b) { add("onNavigationEvent " + e + " " + v(b)); }
    @Override public void extraCallback(String n, Bundle b) { add("extraCallback " + n + " " + v(b)); }
    @Override public Bundle extraCallbackWithResult(String n, Bundle b) {
      add("extraCallbackWithResult " + n + " " + v(b));
      // callbackStub_repliesWithExtraCallbackResultAtOnce reads this bundle back out of the reply.
      return bundle("result");
    }
    @Override public void onMessageChannelReady(Bundle b) { add("onMessageChannelReady " + v(b)); }
    @Override public void onPostMessage(String m, Bundle b) { add("onPostMessage " + m + " " + v(b)); }
    @Override public void onRelationshipValidationResult(int r, Uri u, boolean ok, Bundle b) {
      add("onRelationshipValidationResult " + r + " " + u + " " + ok + " " + v(b));
    }
    @Override public void onActivityResized(int w, int h, Bundle b) { add("onActivityResized " + w + " " + h + " " + v(b)); }
    @Override public void onWarmupCompleted(Bundle b) { add("onWarmupCompleted " + v(b)); }
    @Override public void onActivityLayout(int l, int t, int r, int bo, int s, Bundle b) {
      add("onActivityLayout " + l + " " + t + " " + r + " " + bo + " " + s + " " + v(b));
    }
    @Override public void onMinimized(Bundle b) { add("onMinimized " + v(b)); }
    @Override public void onUnminimized(Bundle b) { add("onUnminimized " + v(b)); }
  }

  /** Records the connection handed to onSessionConnected. */
  static final class Connection extends CustomTabsServiceConnection {
    /**
     * Set only by onSessionConnected. It stays null until a service connects.
     */
    CustomTabsConnection connection;

    @Override public void onSessionConnected(CustomTabsConnection connection) { this.connection = connection; }
    @Override public void onServiceDisconnected(ComponentName name) {}
  }

  static Bundle bundle(String value) {
    Bundle b = new Bundle();
    b.putString("k", value);
    return b;
  }

  /** Writes the fields as a sender would: the token, then ints, strings and typed objects in order. */
  static Parcel data(Object... fields) {
    // The interface token goes first because the stub checks it before reading any field.
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken(TabsCallbackInterface.DESCRIPTOR);
    for (Object f : fields) {
      // Integers and strings are written bare. null writes the absent-parcelable flag 0, while a
      // Bundle or Uri writes flag 1 and then its body. Any other object is cast to Uri and throws.
      if (f instanceof Integer) p.writeInt((Integer) f);
      else if (f instanceof String) p.writeString((String) f);
      else if (f == null) p.writeInt(0);
      else if (f instanceof Bundle) { p.writeInt(1); ((Bundle) f).writeToParcel(p, 0); }
      else { p.writeInt(1); ((Uri) f).writeToParcel(p, 0); }
    }
    // Rewinds so the receiver reads from the start, token included.
    p.setDataPosition(0);
    return p;
  }

  @Test
  public void findCustomTabsPackage_prefersDefaultViewHandlerElseAnyThatExportsTheService() {
    Context context = RuntimeEnvironment.getApplication();
    // Nothing is registered yet, so no package qualifies.
    assertNull(CustomTabsConnection.findCustomTabsPackage(context));

    ShadowPackageManager packages = shadowOf(context.getPackageManager());
    ComponentName viewer = new ComponentName("com.browser", "com.browser.Main");
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addDataScheme("http");
    packages.addActivityIfNotPresent(viewer);
    packages.addIntentFilterForActivity(viewer, view);
    // A default http viewer alone does not qualify, because its package exports no tabs service.
    assertNull(CustomTabsConnection.findCustomTabsPackage(context));

    ComponentName other = new ComponentName("com.other", "com.other.Main");
    packages.addActivityIfNotPresent(other);
    packages.addIntentFilterForActivity(other, view);
    ComponentName otherTabs = new ComponentName("com.other", "com.other.Tabs");
    packages.addServiceIfNotPresent(otherTabs);
    packages.addIntentFilterForService(otherTabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    assertEquals("com.browser", context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0).activityInfo.packageName);
    // com.browser is still the default viewer, but only com.other exports the service, so
    // com.other is chosen.
    assertEquals("com.other", CustomTabsConnection.findCustomTabsPackage(context));

    packages.addServiceIfNotPresent(NAME);
    packages.addIntentFilterForService(NAME, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    // Once the default viewer's package also exports the service, it is preferred over com.other.
    assertEquals("com.browser", CustomTabsConnection.findCustomTabsPackage(context));
  }

  @Test
  public void onServiceConnected_throwsWithoutApplicationContext() {
    // A fresh Connection has no applicationContext, and onServiceConnected rejects that with
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> new Connection().onServiceConnected(NAME, new Binder()));
  }

  @Test
  public void onServiceConnected_usesLocalInterfaceElseWrapsBinderInProxy() {
    Connection c = new Connection();
    c.applicationContext = RuntimeEnvironment.getApplication();

    StubTabsService remote = new StubTabsService();
    // This binder has no local interface attached, so the connection wraps it in a
    // TabsServiceProxy that holds it as remote.
    c.onServiceConnected(NAME, remote);
    assertSame(NAME, c.connection.componentName);
    assertSame(remote, ((TabsServiceProxy) c.connection.service).remote);

    Binder local = new Binder();
    // Attaching the stub as the local interface under the descriptor lets the connection use it
    // directly, with no proxy.
    local.attachInterface(remote, TabsServiceInterface.DESCRIPTOR);
    c.onServiceConnected(NAME, local);
    assertSame(remote, c.connection.service);

    // A null binder yields a connection whose service is null instead of an exception.
    c.onServiceConnected(NAME, null);
    assertNull(c.connection.service);
  }

  @Test
  public void newSession_returnsSessionOnlyWhenTheServiceAccepts() {
    StubTabsService service = new StubTabsService();
    TabsServiceProxy proxy = new TabsServiceProxy();
    proxy.remote = service;
    Recorder callback = new Recorder();

    // The session keeps the proxy, the component and the callback binder the service received.
    // That binder is a CallbackStub wrapping the Recorder.
    TabsSession session = new CustomTabsConnection(proxy, NAME).newSession(callback);
    assertSame(proxy, session.service);
    assertSame(NAME, session.componentName);
    assertSame(service.callback, session.callback);
    assertSame(callback, ((CallbackStub) session.callback).callback);

    assertSame(service, new CustomTabsConnection(service, NAME).newSession(callback).service); // in-process

    // With refuse set, the service declines the session and newSession returns null.
    service.refuse = true;
    assertNull(new CustomTabsConnection(proxy, NAME).newSession(callback));

    // Every transaction on this remote throws DeadObjectException. newSession turns that into a
    // null result rather than passing the RemoteException on.
    proxy.remote = new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new DeadObjectException();
      }
    };
    assertNull(new CustomTabsConnection(proxy, NAME).newSession(callback));
  }

  @Test
  public void callbackStub_postsOneWayCallbacksToTheMainLooper() throws RemoteException {
    // code, whether a reply header is written, expected call, then the fields as sent.
    Object[][] cases = {
      {2, false, "onNavigationEvent 5 v2", 5, bundle("v2")},
      {3, false, "extraCallback name v3", "name", bundle("v3")},
      {4, true, "onMessageChannelReady v4", bundle("v4")},
      {5, true, "onPostMessage msg v5", "msg", bundle("v5")},
      {6, false, "onRelationshipValidationResult 2 https://a.b true v6", 2, Uri.parse("https://a.b"), 7, bundle("v6")},
      {8, false, "onActivityResized 640 480 v8", 640, 480, bundle("v8")},
      {9, false, "onWarmupCompleted v9", bundle("v9")},
      {10, false, "onActivityLayout 1 2 3 4 5 v10", 1, 2, 3, 4, 5, bundle("v10")},
      {11, false, "onMinimized v11", bundle("v11")},
      {12, false, "onUnminimized v12", bundle("v12")},
    };
    // For example, case 6 sends 2, the Uri, 7 and a bundle. The int 7 is read as a boolean, and
    // any non-zero value gives true, hence "true" in the expected line.
    for (Object[] c : cases) {
      Recorder callback = new Recorder();
      // Fields start at index 3; for case 8 that copies 640, 480 and the bundle.
      Object[] fields = new Object[c.length - 3];
      System.arraycopy(c, 3, fields, 0, fields.length);
      Parcel reply = Parcel.obtain();

      assertTrue(new CallbackStub(callback).transact((Integer) c[0], data(fields), reply, 0));
      // transact only posts these callbacks, so nothing is recorded until the main looper idles.
      assertTrue(callback.calls.isEmpty());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of((String) c[2]), callback.calls);
      // Only codes 4 and 5 write a reply header; the other one-way codes leave the reply empty.
      assertEquals("code " + c[0], (Boolean) c[1], reply.dataSize() > 0);
    }
  }

  @Test
  public void callbackStub_repliesWithExtraCallbackResultAtOnce() throws RemoteException {
    Recorder callback = new Recorder();
    Parcel reply = Parcel.obtain();

    assertTrue(new CallbackStub(callback).transact(7, data("name", bundle("v7")), reply, 0));
    // Code 7 calls back synchronously, without any idle, because its result must go into the
    // reply.
    assertEquals(List.of("extraCallbackWithResult name v7"), callback.calls);
    reply.setDataPosition(0);
    // The reply holds the exception header, then flag 1 for a present bundle, then the bundle
    // itself.
    reply.readException();
    assertEquals(1, reply.readInt());
    assertEquals("result", Bundle.CREATOR.createFromParcel(reply).getString("k"));
  }

  @Test
  public void callbackStub_withoutCallbackReadsTheDataButPostsNothing() throws RemoteException {
    CallbackStub stub = new CallbackStub(null);
    // Each row holds a code followed by its fields, with null for every bundle and Uri.
    Object[][] fields = {
      {2, 0, null}, {3, "n", null}, {4, null}, {5, "m", null}, {6, 0, null, 0, null},
      {7, "n", null}, {8, 0, 0, null}, {9, null}, {10, 0, 0, 0, 0, 0, null},
      {11, null}, {12, null},
    };
    for (Object[] f : fields) {
      Object[] rest = new Object[f.length - 1];
      System.arraycopy(f, 1, rest, 0, rest.length);
      Parcel data = data(rest);
      Parcel reply = Parcel.obtain();

      assertTrue(stub.transact((Integer) f[0], data, reply, 0));
      // No data left means every field was consumed even though nothing is dispatched, so the stub
      // reads each request fully either way.
      assertEquals("code " + f[0], 0, data.dataAvail());
      // With no callback, nothing is posted to the main looper.
      assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
      if ((Integer) f[0] == 7) {
        reply.setDataPosition(0);
        reply.readException();
        // Without a callback, the result for code 7 is written as absent, flag 0.
        assertEquals(0, reply.readInt());
      }
    }
  }

  @Test
  public void callbackStub_answersTheDescriptorAndLeavesUnknownCodesToBinder() throws RemoteException {
    CallbackStub stub = new CallbackStub(new Recorder());
    Parcel reply = Parcel.obtain();

    // This code is answered with the descriptor string, even for a request with no data.
    assertTrue(stub.transact(1598968902, Parcel.obtain(), reply, 0));
    reply.setDataPosition(0);
    assertEquals(TabsCallbackInterface.DESCRIPTOR, reply.readString());

    // Code 13 is outside the handled codes, so the call falls through to Binder's default and
    // transact returns false.
    assertFalse(stub.transact(13, data(), Parcel.obtain(), 0));
  }
}
