package com.norbetro.marathi.marathisuvichar;

import app.dialogs.DismissClickListener;
import app.dialogs.ExitClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.datepicker.k_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.raltavik.MainFragment;

/**
 * Entry screen: hosts MainFragment in a navigation drawer and asks for confirmation before
 * exiting.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Toolbar toolbar;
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
        fab.setOnClickListener(new k_2(this, 4));

        toolbar.setTitle(getString(R.string.app_name));

        MainFragment mainFragment = new MainFragment();
        FragmentTransaction fc = getSupportFragmentManager().beginTransaction();

        // replace, not add, so recreating the activity does not stack a second MainFragment on top
        // of the first.
        fc.replace(R.id.frame, mainFragment, null);

        fc.commit();

        DrawerLayout drawer = findViewById(R.id.drawer);
        f.b_2 toggle = new f.b_2(this, drawer, toolbar);
        drawer.a(toggle);
        // Sync the drawer toggle indicator with the current state of the start drawer.
        DrawerLayout toggleDrawer = toggle.b;
        // The same start-drawer lookup is used in onBackPressed.
        View startDrawer = toggleDrawer.f(8388611);
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            toggle.d(1.0F);
        } else {
            toggle.d(0.0F);
        }

        View currentDrawer = toggleDrawer.f(8388611);
        // Picks the toggle's description for the open state or the closed state, based on whether
        // the start drawer is open right now.
        int contentDescription = (currentDrawer != null ? DrawerLayout.o(currentDrawer) : false) ? toggle.e : toggle.d;

        f.a_2 indicator = toggle.a;
        // The warning is logged at most once per toggle, because the flag is set right after
        // logging it.
        if (!toggle.f && !indicator.g()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }

        indicator.c(toggle.c, contentDescription);

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * An open start drawer is closed first. Otherwise, a confirmation dialog is shown instead of
     * finishing right away.
     */
    @Override
    public final void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer);
        View drawerView = drawer.f(8388611);

        if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
            drawer.d();
            return;
        }

        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setTitle(getString(R.string.app_name));
        exitDialogBuilder.setIcon(R.drawable.ic_launcher_background);
        exitDialogBuilder.setMessage("Are you sure want to exit?...");

        // ExitClickListener mode 3 handles "Yes". handleBackPress is the path that does the real
        // back handling.
        exitDialogBuilder.setPositiveButton("Yes", new ExitClickListener(this, 3));
        exitDialogBuilder.setNegativeButton("No", new DismissClickListener(9));
        exitDialogBuilder.show();

    }

    /**
     * Lets listeners run the default back behaviour, skipping the drawer check and the exit dialog
     * in onBackPressed.
     */
    public final void handleBackPress() {
        super.onBackPressed();
    }
}
