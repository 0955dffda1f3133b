/*
 * Declares the contract for a client of a remote API: registering result and connection listeners
 * and a tag, checking availability, connecting under a sign-in condition, querying features,
 * scopes and minimum APK version, and disconnecting.
 */
package apiclient;

import java.util.Set;

import com.google.android.gms.common.Feature;
import internal.SignInCondition;

public interface ApiClient {
    String getEndpointPackageName();

    void setListener(ResultListener resultListener);

    void setTag(String str);

    void setCallback(ConnectionListener googlePlayApiCallback);

    void checkAvailability();

    void connect(SignInCondition signInCondition, Set set);

    Feature[] getAvailableFeatures();

    void disconnect();

    boolean isConnected();

    boolean isConnectedLocally();

    boolean requiresSignIn();

    int getMinApkVersion();

    Set getScopeSet();
}
