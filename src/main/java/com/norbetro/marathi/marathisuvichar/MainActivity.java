/*
 * Hosts the home screen: a toolbar with a navigation drawer, a MainFragment placed in the frame
 * container, and a floating button. The drawer menu is built from MainFragment.SECTIONS, and
 * picking an item passes its index to MainFragment.showSection. Back closes an open drawer first.
 * Otherwise it asks for confirmation, with ExitClickListener mode 3 on Yes and mode 4 on the
 * floating button. handleBackPress runs the inherited back handling that onBackPressed does not
 * reach.
 */
package com.norbetro.marathi.marathisuvichar;

import app.raltavik.DismissClickListener;
import app.dialogs.ExitClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.raltavik.MainFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Toolbar toolbar;
    /**
     * A new builder is created on each back press that is not consumed by the drawer.
     */
    public AlertDialog.Builder exitDialogBuilder;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RelativeLayout mRelativeLayout = findViewById(R.id.relative_layout);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button uses mode 4, while the exit dialog's Yes button uses mode 3 of the
        // same listener class.
        fab.setOnClickListener(new ExitClickListener(this, 4));

        toolbar.setTitle(getString(R.string.app_name));

        MainFragment mainFragment = new MainFragment();
        FragmentTransaction fc = getSupportFragmentManager().beginTransaction();

        // replace swaps out whatever fragment is already in the frame, including one restored
        // after recreation, for a fresh MainFragment.
        fc.replace(R.id.frame, mainFragment, null);

        fc.commit();

        DrawerLayout drawer = findViewById(R.id.drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sync the drawer toggle indicator with the current state of the start drawer.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer offers the same sections as the home list, each item's id being its index.
        for (int i = 0; i < MainFragment.SECTIONS.length; i++) {
            // Group 0 with order i keeps the drawer in SECTIONS order. The id i is what
            // onNavigationItemSelected passes back to showSection.
            navigationView.getMenu().add(0, i, i, MainFragment.SECTIONS[i]);
        }
    }

    /**
     * Shows the chosen section in place of the current screen and closes the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainFragment.showSection(this, item.getItemId());
        ((DrawerLayout) findViewById(R.id.drawer)).closeDrawers();
        return true;
    }

    @Override
    public final void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer);

        // An open drawer takes the back press, and no exit dialog is shown.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setTitle(getString(R.string.app_name));
        exitDialogBuilder.setIcon(R.drawable.ic_launcher_background);
        exitDialogBuilder.setMessage("Are you sure want to exit?...");

        // Yes is handled by ExitClickListener mode 3, and No only dismisses the dialog.
        exitDialogBuilder.setPositiveButton("Yes", new ExitClickListener(this, 3));
        exitDialogBuilder.setNegativeButton("No", new DismissClickListener());
        exitDialogBuilder.show();

    }

    /**
     * Runs AppCompatActivity's back handling directly and skips the drawer check and exit dialog
     * in onBackPressed.
     */
    public final void handleBackPress() {
        super.onBackPressed();
    }
}
