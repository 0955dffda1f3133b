/*
 * Dialog button handler that cancels its dialog whichever button was pressed.
 */
package app.raltavik;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    dialog.cancel();
  }
}
