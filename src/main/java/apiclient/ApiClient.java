package apiclient;

import java.util.Set;

import callbacks.ClientListener;
import common.Feature;
import internal.ApiCallback;
import internal.SignInCondition;

/**
 * Client for a service hosted in the package that getEndpointPackageName returns. Connection state
 * can be queried overall or locally.
 */
public interface ApiClient {
    String getEndpointPackageName();

    void setListener(ClientListener resultListener);

    void setTag(String str);

    void setCallback(ApiCallback googlePlayApiCallback);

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
