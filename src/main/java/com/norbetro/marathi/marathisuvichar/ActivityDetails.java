/*
 * Shows one text entry on a detail screen with a banner ad, an exit interstitial and an action-bar
 * menu to share, copy or recolour it. onCreate reads the section index, title and status name from
 * the launching Intent. It then opens three DatabaseHelper instances with indexes 0 to 2 and
 * passes the title to a LoadTask in mode 1, which receives the whole activity. The interstitial's
 * load result goes to ActivityFieldCallback, and onBackPressed shows exitAd only once it has been
 * set. The menu handlers read contentText when they run, so they use whatever text is on screen at
 * that moment.
 */
package com.norbetro.marathi.marathisuvichar;

import com.google.android.gms.ads.AdRequest;

import app.tasks.LoadTask;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.raltavik.DetailsColorSetter;
import app.raltavik.AdInitListener;
import app.raltavik.ActivityFieldCallback;
import app.raltavik.DatabaseHelper;
import app.raltavik.StringHolder;

import colordialog.ColorPickerDialogBuilder;

import app.raltavik.DismissClickListener;

public class ActivityDetails extends AppCompatActivity {
    /**
     * title comes from the "name" extra and is the only argument given to the LoadTask. statusName
     * comes from "statusname" and serves as the action-bar title and as the header of shared text.
     */
    public String title, statusName;
    public int sectionIndex;
    /**
     * Each of these helpers is built in onCreate with its own index and database file name. The
     * names are kept as they stand.
     */
    public DatabaseHelper stotraDatabase, bhajanDatabase, aartiDatabase;
    public ArrayList<StringHolder> itemList;
    public ArrayList<StringHolder> dataList;
    public AdView mAdView;
    public RelativeLayout rootLayout;
    public TextView contentText;
    /**
     * The interstitial that onBackPressed shows before leaving. It is set only through the load
     * callback started in onCreate.
     */
    public InterstitialAd exitAd;

    @Override
    public final void onBackPressed() {
        // exitAd stays null until a load succeeds, so the null check is needed when the
        // ad is slow or fails to load.
        if (exitAd != null) exitAd.show(this);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner's resources before the activity goes away. The null check covers a
        // view that was never found or assigned.
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }


    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the system bars, which is why the inset listener below has
        // to pad the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        View v = findViewById(R.id.f1main);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pad the root view so its content stays clear of the system bars.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Returning CONSUMED stops the same insets from reaching child views, so they are not
            // padded a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // The interstitial and banner loads below start right away and do not wait for this
        // initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // One request object serves both the interstitial load and the banner.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives in ActivityFieldCallback. The 0 passed here selects this
        // activity's handling in that shared callback class.
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new ActivityFieldCallback(this, 0));

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        dataList = new ArrayList<>();
        // Each helper gets a distinct index (0, 1, 2) with its own file. MStotra.db is opened here
        // under index 2, and ActivityDetails2 opens it under other indexes.
        aartiDatabase = new DatabaseHelper(0, ActivityDetails.this, "Marati.db");
        bhajanDatabase = new DatabaseHelper(1, ActivityDetails.this, "Mbhajan.sqlite");
        stotraDatabase = new DatabaseHelper(2, ActivityDetails.this, "MStotra.db");
        contentText = findViewById(R.id.top_textview);
        rootLayout = findViewById(R.id.relative_layout);

        Intent mIntent = getIntent();
        // If "sname" is absent, sectionIndex defaults to 1. "name" and "statusname" may be null when the
        // caller leaves them out.
        sectionIndex = mIntent.getIntExtra("sname", 1);
        title = mIntent.getStringExtra("name");
        statusName = mIntent.getStringExtra("statusname");
        getSupportActionBar().setTitle(statusName);

        // Started last, after the lists, databases and views above are assigned, because the task
        // is handed the whole activity.
        new LoadTask(ActivityDetails.this, 1).execute(title);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through this class's onBackPressed, so the interstitial check runs
        // here too.
        onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.details_action_bar_menu, menu);

        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The shared text is the status name in asterisks, a blank line, the screen text, then a
        // store link for this package. For example, status "A" with text "B" gives
        // "*A*\n\nB\n\nDownload The App From Below Link:-\n\n...id=" plus the package name. A null
        // statusName reads as "*null*".
        if (id == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String boldText = "*" + statusName + "*" + "\n\n";
            String newLine = contentText.getText().toString();
            String s = "\n\nDownload The App From Below Link:-\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            shareIntent.putExtra(Intent.EXTRA_TEXT, boldText + newLine + s);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            // Only the share branch returns true directly. The other branches fall through to the
            // superclass result.
            return true;
        } else if (id == R.id.copy) {
            String newLine = contentText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Copies the on-screen text as plain text and confirms with a long toast.
            ClipData clip = ClipData.newPlainText("label", newLine);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "copied ", Toast.LENGTH_LONG).show();
        } else if (id == R.id.text_color) {
            // Text colour and background colour build the same picker dialog and differ only in
            // the DetailsColorSetter mode.
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityDetails.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            // Listener mode 0 applies the picked colour to the text, and mode 1 below applies it
            // to the background. Each Cancel uses a DismissClickListener.
            builder.setPositiveButton("Confirm", new DetailsColorSetter(ActivityDetails.this, 0));
            builder.setNegativeButton("Cancel", new DismissClickListener());
            builder.show();
        } else if (id == R.id.background_color) {
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityDetails.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            builder.setPositiveButton("Confirm", new DetailsColorSetter(ActivityDetails.this, 1));
            builder.setNegativeButton("Cancel", new DismissClickListener());
            builder.show();
        }

        // Copy and colour items still reach the superclass after their work is done.
        return super.onOptionsItemSelected(item);

    }

}
