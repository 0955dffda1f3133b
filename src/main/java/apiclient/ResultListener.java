/*
 * Callback contract that receives the ConnectionResult an API client reports.
 */
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public interface ResultListener {
    void onResult(ConnectionResult operation);
}
