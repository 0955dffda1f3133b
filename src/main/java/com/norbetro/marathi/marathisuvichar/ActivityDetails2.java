/*
 * Shows a detail screen like ActivityDetails, with share, copy and colour menu actions, a banner
 * ad and no interstitial. onCreate opens seven DatabaseHelper instances with indexes 3 to 9 and
 * reads the "sname", "name" and "statusname" extras. It then passes the title to a LoadTask in
 * mode 2, which receives the whole activity. Up navigation calls the inherited back handling
 * directly.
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

import java.util.ArrayList;

import app.raltavik.DatabaseHelper;
import app.raltavik.StringHolder;
import app.raltavik.Details2ColorSetter;

import colordialog.ColorPickerDialogBuilder;

import app.raltavik.DismissClickListener;

public class ActivityDetails2 extends AppCompatActivity {
    public String title, statusName;
    public int sectionIndex;
    public ArrayList<StringHolder> itemList;
    public ArrayList<StringHolder> dataList;
    public RelativeLayout rootLayout;
    public TextView contentText;
    public AdView mAdView;

    /**
     * Indexes 4, 6, 7 and 8 all open MStotra.db. Indexes 3, 5 and 9 each have their own sqlite
     * file. Every index from 3 to 9 is used exactly once.
     */
    public DatabaseHelper ganpatiDatabase, bodhDatabase, krishnaDatabase, saibabaDatabase, vishnuDatabase, gostiDatabase, recipesDatabase;


    @Override
    public final void onDestroy() {
        // Releases the banner when the activity is destroyed. The null check covers a view that
        // was never assigned.
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }


    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws behind the system bars. The listener below pads the root view by the bar sizes to
        // keep content visible.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_details2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        View v = findViewById(R.id.f1main);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pad the root view so its content stays clear of the system bars.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Consuming the insets keeps child views from applying the same padding again.
            return WindowInsetsCompat.CONSUMED;
        });

        dataList = new ArrayList<>();
        // The four MStotra.db helpers differ only by index, so the index is what tells them apart.
        ganpatiDatabase = new DatabaseHelper(4, ActivityDetails2.this, "MStotra.db");
        krishnaDatabase = new DatabaseHelper(6, ActivityDetails2.this, "MStotra.db");
        saibabaDatabase = new DatabaseHelper(7, ActivityDetails2.this, "MStotra.db");
        vishnuDatabase = new DatabaseHelper(8, ActivityDetails2.this, "MStotra.db");

        // These three use this rather than ActivityDetails2.this. Both refer to the same activity
        // instance.
        bodhDatabase = new DatabaseHelper(3, this, "MBodh.sqlite");
        gostiDatabase = new DatabaseHelper(5, this, "Mgosti.sqlite");
        recipesDatabase = new DatabaseHelper(9, this, "Mrecipes.sqlite");

        rootLayout = findViewById(R.id.relative_layout);

        contentText = findViewById(R.id.top_textview);

        TextView contentTextview = findViewById(R.id.top_textview);

        Intent mIntent = getIntent();

        // sectionIndex defaults to 1 when "sname" is missing. The string extras may be null.
        sectionIndex = mIntent.getIntExtra("sname", 1);
        title = mIntent.getStringExtra("name");
        statusName = mIntent.getStringExtra("statusname");

        // The action-bar title is the status name, the same value used as the header of shared
        // text.
        getSupportActionBar().setTitle(statusName);

        mAdView = findViewById(R.id.adView);
        // Only a banner is loaded here. Unlike the other detail screen, MobileAds.initialize is
        // not called.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Mode 2 selects this activity's handling in LoadTask. It runs once every field above has
        // been assigned.
        new LoadTask(ActivityDetails2.this, 2).execute(title);


    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Calls AppCompatActivity's back handling directly. This class has no onBackPressed
        // override, so the effect is the same as pressing back.
        super.onBackPressed();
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

        // Builds "*status*\n\n" plus the screen text plus a store link for this package. A null
        // statusName becomes "*null*" in the header.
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
            // Only share returns true here. The other branches fall through to the superclass
            // return value.
            return true;
        } else if (id == R.id.copy) {
            // Copies the text currently shown and confirms with a long toast.
            String newLine = contentText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", newLine);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "copied ", Toast.LENGTH_LONG).show();
        } else if (id == R.id.text_color) {
            // The colour dialogs differ only in the Details2ColorSetter mode, 0 for text and 1 for
            // background.
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityDetails2.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            // Details2ColorSetter is specific to this activity. Mode 0 colours the text and
            // mode 1 colours the background.
            builder.setPositiveButton("Confirm", new Details2ColorSetter(ActivityDetails2.this, 0));
            builder.setNegativeButton("Cancel", new DismissClickListener());
            builder.show();
        } else if (id == R.id.background_color) {
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityDetails2.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            builder.setPositiveButton("Confirm", new Details2ColorSetter(ActivityDetails2.this, 1));
            builder.setNegativeButton("Cancle", new DismissClickListener());
            builder.show();
        }

        // Reached by copy, both colour items and any unrecognised item.
        return super.onOptionsItemSelected(item);

    }

}
