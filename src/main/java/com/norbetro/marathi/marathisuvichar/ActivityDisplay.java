/*
 * Lists the entries of one section in a ListView and opens an entry when it is tapped. onCreate
 * opens seven DatabaseHelper instances with indexes 10 to 16 and reads the section index, title
 * and status name from the Intent. It loads a banner ad, then runs a LoadTask in mode 3 with no
 * arguments. An ItemClickListener in mode 2 handles taps on the list.
 */
package com.norbetro.marathi.marathisuvichar;

import com.google.android.gms.ads.AdRequest;

import app.tasks.LoadTask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import listeners.ItemClickListener;

import app.raltavik.AdInitListener;
import app.raltavik.DatabaseHelper;
import app.raltavik.StringHolder;

public class ActivityDisplay extends AppCompatActivity {
    public String title, statusName;
    public int sectionIndex;
    public ArrayList<StringHolder> itemList;
    public ArrayList<StringHolder> dataList;
    public ListView listView;
    public String[] displayNames;
    /**
     * These helpers are named by their index and are built with the same indexes and overloads in
     * ActivityFullDisplay.
     */
    public DatabaseHelper database15, database16, database12, database13, database10, database14, database11;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars. The inset listener pads the root view to
        // compensate.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_display);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        View v = findViewById(R.id.f1main);
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pad the root view so its content stays clear of the system bars.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Consuming the insets keeps children from being padded again.
            return WindowInsetsCompat.CONSUMED;
        });

        listView = findViewById(R.id.mlistview);

        dataList = new ArrayList<>();

        RelativeLayout relativeLayout = findViewById(R.id.relative_layout);

        // Indexes 15, 14 and 11 use the two-argument constructor. Indexes 16 and 12 pass a byte,
        // and 13 and 10 pass a boolean. Keep the overload paired with each index when changing
        // these.
        database15 = new DatabaseHelper(this, 15);
        database16 = new DatabaseHelper(this, 16, (byte) 0);
        database12 = new DatabaseHelper(this, 12, (byte) 0);
        database13 = new DatabaseHelper(this, 13, false);
        database10 = new DatabaseHelper(this, 10, false);
        database14 = new DatabaseHelper(this, 14);
        database11 = new DatabaseHelper(this, 11);


        Intent intent = getIntent();
        // sectionIndex defaults to 1 when "sname" is missing.
        sectionIndex = intent.getIntExtra("sname", 1);
        title = intent.getStringExtra("name");
        statusName = intent.getStringExtra("statusname");
        getSupportActionBar().setTitle(statusName);

        // The banner load below does not wait for this initialization to complete.
        MobileAds.initialize(this, new AdInitListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // Unlike the detail screens, no title is passed to this task. It receives only the
        // activity and mode 3.
        new LoadTask(ActivityDisplay.this, 3).execute();
        // The listener gets the activity and mode 2, so taps are handled by that shared class.
        listView.setOnItemClickListener(new ItemClickListener(ActivityDisplay.this, 2));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back button.
        onBackPressed();
        return true;
    }
}
