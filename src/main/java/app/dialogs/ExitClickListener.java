package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.norbetro.marathi.marathisuvichar.MainActivity;

/**
 * Mode 3: the exit dialog's "Yes", which runs the activity's default back handling. Mode 4: the
 * home screen's share button, which shares the app's store link.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * The only member read; both click paths ignore mode.
     */
    public final MainActivity activity;
    public final int mode;

    public ExitClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.handleBackPress();
    }

    @Override
    public final void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link ends with this app's package name, read at click time.
        String s = "\n\nDownload The App From Below Link:-\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, s);
        // The chooser lets the user pick the target app on every share.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
