/*
 * Dialog button handler that cancels the dialog, then opens the system app-details settings screen
 * for this app, awaiting a result under request code 101.
 */
package app.raltavik;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
  public final ActivityFullDisplay activity;

  public SettingsClickListener(final ActivityFullDisplay activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    dialog.cancel();
    final Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The package URI, built from the scheme "package" and this app's package name, selects which
    // app's details screen opens.
    intent1.setData(Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivityForResult(intent1, 101);
  }
}
