/*
 * Shows one entry full-screen with a banner ad, an exit interstitial and a menu to share, copy,
 * capture, recolour or change the background. onCreate reads the database name, status name and
 * two positions from the Intent and binds seven text views. Six of them become tap targets through
 * ActionClickListener modes 0 to 5. It opens the same seven DatabaseHelper indexes as
 * ActivityDisplay and passes the database name to a LoadTask in mode 4. The background item cycles
 * through 23 drawables using the bgs counter, and the img item hides linearLayout and then
 * requests storage or image permission.
 */
package com.norbetro.marathi.marathisuvichar;

import com.google.android.gms.ads.AdRequest;

import app.tasks.LoadTask;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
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
import com.karumi.dexter.Dexter;

import java.util.ArrayList;

import app.raltavik.ActionClickListener;
import app.raltavik.DisplayColorSetter;
import app.raltavik.ActivityFieldCallback;
import app.raltavik.ScreenshotPermissionListener;
import app.raltavik.DatabaseHelper;
import app.raltavik.StringHolder;
import app.raltavik.AdInitListener;

import colordialog.ColorPickerDialogBuilder;

import app.permissions.PermissionErrorListener;

import app.raltavik.DismissClickListener;

public class ActivityFullDisplay extends AppCompatActivity {
    public DatabaseHelper database15, database16, database12, database13, database10, database14, database11;
    public String databaseName, statusName;
    /**
     * bgs is the next background to apply, from 1 to 23, and it starts at 1. statusPosition and
     * position default to 1 when their extras are missing.
     */
    public int position, statusPosition, bgs = 1;
    public ArrayList<StringHolder> itemList;
    public ArrayList<StringHolder> dataList;
    /**
     * relativeLayout3 is a LinearLayout despite its name. It is the view whose background the
     * background item changes.
     */
    public LinearLayout linearLayout, relativeLayout3;
    /**
     * Field numbers do not follow view ids. For example, contentTextview2 is top_textview5 and
     * contentTextview7 is top_textview2, so check the ids before editing.
     */
    public TextView contentText, contentTextview2, contentTextview3, contentTextview4, contentTextview5, contentTextview6, contentTextview7;
    public InterstitialAd exitAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws behind the system bars. The root view is padded by the bar insets below.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_full_display);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        View v = findViewById(R.id.f1main);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pad the root view so its content stays clear of the system bars.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Consuming the insets stops child views from being padded a second time.
            return WindowInsetsCompat.CONSUMED;
        });
        MobileAds.initialize(this, new AdInitListener());

        AdRequest adRequest = new AdRequest.Builder().build();

        // Callback mode 1 stores the loaded ad for this activity. exitAd stays null until
        // then.
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new ActivityFieldCallback(this, 1));

        AdView mAdView = findViewById(R.id.adView);
        // The same request object is reused for the banner after the interstitial load.
        mAdView.loadAd(adRequest);

        dataList = new ArrayList<>();
        contentText = findViewById(R.id.top_textview1);
        contentTextview2 = findViewById(R.id.top_textview5);
        contentTextview3 = findViewById(R.id.top_textview3);
        contentTextview4 = findViewById(R.id.top_textview7);
        contentTextview5 = findViewById(R.id.top_textview6);
        contentTextview6 = findViewById(R.id.top_textview8);
        contentTextview7 = findViewById(R.id.top_textview2);

        linearLayout = findViewById(R.id.linear_layout);
        relativeLayout3 = findViewById(R.id.relative_layout3);

        // These indexes and constructor overloads match ActivityDisplay's helpers exactly.
        database15 = new DatabaseHelper(this, 15);
        database16 = new DatabaseHelper(this, 16, (byte) 0);

        database12 = new DatabaseHelper(this, 12, (byte) 0);
        database13 = new DatabaseHelper(this, 13, false);
        database10 = new DatabaseHelper(this, 10, false);
        database14 = new DatabaseHelper(this, 14);
        database11 = new DatabaseHelper(this, 11);


        Intent intent = getIntent();
        // Missing "statusposition" or "posi" extras fall back to 1. "databasename" and
        // "statusname" may be null.
        statusPosition = intent.getIntExtra("statusposition", 1);
        databaseName = intent.getStringExtra("databasename");
        statusName = intent.getStringExtra("statusname");
        position = intent.getIntExtra("posi", 1);
        getSupportActionBar().setTitle(statusName);
        // Each view gets a distinct ActionClickListener mode from 0 to 5. contentText gets no
        // listener here, since it holds the text used for share and copy.
        contentTextview2.setOnClickListener(new ActionClickListener(this, 0));
        contentTextview3.setOnClickListener(new ActionClickListener(this, 1));
        contentTextview7.setOnClickListener(new ActionClickListener(this, 2));
        contentTextview4.setOnClickListener(new ActionClickListener(this, 3));
        contentTextview6.setOnClickListener(new ActionClickListener(this, 4));
        contentTextview5.setOnClickListener(new ActionClickListener(this, 5));

        // The database name from the Intent is the task's only argument. The task runs after the
        // views, listeners and helpers are set up.
        new LoadTask(ActivityFullDisplay.this, 4).execute(databaseName);
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown only if the load callback has already stored it, and back
        // handling continues either way.
        if (exitAd != null) exitAd.show(this);
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so the interstitial check also applies.
        onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.full_display_action_menu, menu);

        return true;

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only contentText's text is shared. Unlike the detail screens, no title or store
        // link is added.
        if (id == R.id.full_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String newLine = contentText.getText().toString();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            shareIntent.putExtra(Intent.EXTRA_TEXT, newLine);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return true;
        } else if (id == R.id.full_copy) {
            String newLine = contentText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", newLine);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "copied ", Toast.LENGTH_LONG).show();
        } else if (id == R.id.img) {
            // The layout is hidden before the permission request, so it is already gone by the
            // time ScreenshotPermissionListener runs.
            linearLayout.setVisibility(View.GONE);
            requestStoragePermission();
            // Returns at once without calling the superclass, like share.
            return true;
        } else if (id == R.id.full_text_color) {
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityFullDisplay.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            // DisplayColorSetter mode 0 colours text and mode 1 colours the background. Cancel
            // only dismisses the dialog.
            builder.setPositiveButton("Confirm", new DisplayColorSetter(ActivityFullDisplay.this, 0));
            builder.setNegativeButton("Cancle", new DismissClickListener());
            builder.show();
        } else if (id == R.id.full_background_color) {
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(ActivityFullDisplay.this);
            builder.setTitle("ColorPicker Dialog");
            builder.attachColorPicker();
            builder.setPositiveButton("Confirm", new DisplayColorSetter(ActivityFullDisplay.this, 1));
            builder.setNegativeButton("Cancle", new DismissClickListener());
            builder.show();
        } else if (id == R.id.background) {
            // Each press applies the drawable for the current bgs and then advances it. The first
            // press shows b1 and sets bgs to 2. The 23rd press shows b17 and resets bgs to 1, so
            // the cycle repeats.
            if (bgs == 1) {
                relativeLayout3.setBackgroundResource(R.drawable.b1);
                bgs++;
            } else if (bgs == 2) {
                relativeLayout3.setBackgroundResource(R.drawable.b6);
                bgs++;
            } else if (bgs == 3) {
                relativeLayout3.setBackgroundResource(R.drawable.b7);
                bgs++;
            } else if (bgs == 4) {
                relativeLayout3.setBackgroundResource(R.drawable.b8);
                bgs++;
            } else if (bgs == 5) {
                relativeLayout3.setBackgroundResource(R.drawable.b9);
                bgs++;
            } else if (bgs == 6) {
                relativeLayout3.setBackgroundResource(R.drawable.b10);
                bgs++;
            } else if (bgs == 7) {
                relativeLayout3.setBackgroundResource(R.drawable.b11);
                bgs++;
            } else if (bgs == 8) {
                relativeLayout3.setBackgroundResource(R.drawable.b12);
                bgs++;
            } else if (bgs == 9) {
                relativeLayout3.setBackgroundResource(R.drawable.a1);
                bgs++;
            } else if (bgs == 10) {
                relativeLayout3.setBackgroundResource(R.drawable.a2);
                bgs++;
            } else if (bgs == 11) {
                relativeLayout3.setBackgroundResource(R.drawable.a3);
                bgs++;
            } else if (bgs == 12) {
                relativeLayout3.setBackgroundResource(R.drawable.a4);
                bgs++;
            } else if (bgs == 13) {
                relativeLayout3.setBackgroundResource(R.drawable.a5);
                bgs++;
            } else if (bgs == 14) {
                relativeLayout3.setBackgroundResource(R.drawable.a6);
                bgs++;
            } else if (bgs == 15) {
                relativeLayout3.setBackgroundResource(R.drawable.a7);
                bgs++;
            } else if (bgs == 16) {
                relativeLayout3.setBackgroundResource(R.drawable.a8);
                bgs++;
            } else if (bgs == 17) {
                relativeLayout3.setBackgroundResource(R.drawable.a9);
                bgs++;
            } else if (bgs == 18) {
                relativeLayout3.setBackgroundResource(R.drawable.b5);
                bgs++;
            } else if (bgs == 19) {
                relativeLayout3.setBackgroundResource(R.drawable.b13);
                bgs++;
            } else if (bgs == 20) {
                relativeLayout3.setBackgroundResource(R.drawable.b14);
                bgs++;
            } else if (bgs == 21) {
                relativeLayout3.setBackgroundResource(R.drawable.b15);
                bgs++;
            } else if (bgs == 22) {
                relativeLayout3.setBackgroundResource(R.drawable.b16);
                bgs++;
            } else if (bgs == 23) {
                relativeLayout3.setBackgroundResource(R.drawable.b17);
                bgs = 1;
            }
        }
        // Copy, both colour items and the background item all reach the superclass after doing
        // their work.
        return super.onOptionsItemSelected(item);
    }

    /**
     * On API 33 (TIRAMISU) and higher it asks for READ_MEDIA_IMAGES, and on older versions for
     * write and read external storage. Dexter reports the result to ScreenshotPermissionListener
     * and request errors to PermissionErrorListener. onSameThread delivers those callbacks on the
     * calling thread, which here is the UI thread from the menu handler.
     */
    public final void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        Dexter.withContext(this).withPermissions(permissions).withListener(new ScreenshotPermissionListener(this)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
    }

}
