/*
 * Runs as a JUnit test class and also as a program: main runs the class through JUnitCore. The
 * test starts MainActivity under Robolectric and prints the toolbar title and the numbered home
 * list rows.
 */
package com.norbetro.marathi.marathisuvichar;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.raltavik.MainFragment;

/**
 * Starts MainActivity under Robolectric, this app's host here, and prints its title and home list:
 * mvn -q test-compile exec:java -Dexec.mainClass=com.norbetro.marathi.marathisuvichar.AppHost -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Stack traces of failures go to standard error, and the exit code is 0 on success and 1
     * otherwise.
     */
    public static void main(String[] args) {
        // This must be set before the run starts, because Robolectric reads it when it loads the
        // Android classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        // setup drives the activity through create, start and resume, so the home fragment is in
        // place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + activity.toolbar.getTitle());
        // The cast throws if another fragment occupies R.id.frame.
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        ListAdapter rows = home.listView.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are numbered from 1, so position 0 prints as "1. Aarti".
            System.out.println((i + 1) + ". " + rows.getItem(i));
        }
    }
}
