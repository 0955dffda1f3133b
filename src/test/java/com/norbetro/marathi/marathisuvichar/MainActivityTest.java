/*
 * Starts MainActivity and checks that the home fragment in R.id.frame lists the sections and that
 * the toolbar shows the app name.
 */
package com.norbetro.marathi.marathisuvichar;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.raltavik.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheSectionListAtHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        ListView list = home.listView;
        // 16 matches the length of MainFragment.SECTIONS.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("Aarti", list.getAdapter().getItem(0));
        // The title is compared as a string because getTitle returns a CharSequence.
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
    }
}
