/*
 * Shows a short toast naming the Dexter error when the storage permission request itself fails;
 * denials of the permissions are not reported here. The activity is used only to reach the
 * application context.
 */
package app.permissions;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

/**
 * Tells the user which error Dexter met while requesting the storage permissions.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final ActivityFullDisplay activity;

    public PermissionErrorListener(ActivityFullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! " + error, Toast.LENGTH_SHORT).show();
    }
}
