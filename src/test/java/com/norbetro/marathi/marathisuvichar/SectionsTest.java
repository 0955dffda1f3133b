/*
 * Exercises the home screen's navigation and the list and reading screens it opens. Each test
 * builds MainActivity and switches sections through the home list, the navigation drawer or
 * MainFragment.showSection. shown then lets a second pass before reading whichever fragment
 * occupies R.id.frame. Row taps are judged by the intent they start: the target screen and its
 * name, sname and statusname extras. The reading screens are then built from such extras, and
 * await polls until their load completes. The last test counts database rows against each
 * section's list length.
 */
package com.norbetro.marathi.marathisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.raltavik.AartiListFragment;
import app.raltavik.DatabaseHelper;
import app.raltavik.MainFragment;
import app.raltavik.ProverbListFragment;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Same polling as the reading-screen tests, but for any condition: at most 500 rounds of 10
     * ms. It returns after a final idle even on timeout, leaving the caller's assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity home() {
        // setup runs create, start and resume, which puts the home fragment in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        // Idling a full second of looper time lets pending fragment transactions and delayed posts
        // run before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Lets the drawer's close animation run: it advances on draws. */
    private static boolean drawerOpen(DrawerLayout drawer) {
        // Three rounds, each one idle second plus a software draw of the whole window into a
        // bitmap of its size. Without the draws the drawer would still report itself open.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            View root = drawer.getRootView();
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                    root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // Queried with the same gravity value the tests pass to openDrawer.
        return drawer.isDrawerOpen(8388611);
    }

    private static ListView listOf(Fragment fragment) {
        // Assumes the fragment's root view is the ListView itself; any other root throws
        // ClassCastException.
        return (ListView) fragment.getView();
    }

    @Test
    public void homeTapShowsTheSectionAndBackReturnsHome() {
        MainActivity activity = home();
        ListView list = ((MainFragment) shown(activity)).listView;
        // Row 0 of the home list shows the Aarti list.
        list.performItemClick(list, 0, 0);
        assertTrue(shown(activity) instanceof AartiListFragment);

        // Back from a section asks first. Its positive button returns to the home fragment instead
        // of finishing the activity.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shown(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerItemShowsItsSectionAndClosesTheDrawer() {
        MainActivity activity = home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        drawer.openDrawer(8388611, false);
        // Sixteen menu items, as many as the section keys in
        // eachSectionRowOpensItsScreenWithItsKey.
        assertEquals(16, activity.<com.google.android.material.navigation.NavigationView>findViewById(R.id.navigation_view).getMenu().size());

        // A fake item with id 4 must both swap the fragment and close the drawer.
        activity.onNavigationItemSelected(new RoboMenuItem(4));
        assertTrue(shown(activity) instanceof ProverbListFragment);
        assertFalse(drawerOpen(drawer));
    }

    @Test
    public void fabSharesTheStoreLink() {
        MainActivity activity = home();
        activity.findViewById(R.id.fab).performClick();
        // The fab starts a chooser whose wrapped ACTION_SEND text ends with this package's store
        // query.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void backOnHomeClosesTheDrawerFirstThenAsksBeforeExiting() {
        MainActivity activity = home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        drawer.openDrawer(8388611, false);
        // With the drawer open, the first back only closes it, so no dialog has been shown yet.
        activity.onBackPressed();
        assertFalse(drawerOpen(drawer));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer closed, back asks for confirmation: negative keeps the activity and
        // positive finishes it.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachSectionRowOpensItsScreenWithItsKey() {
        // Section keys in order from 0 to 15, as showSection numbers them.
        String[] keys = {"Arati", "Stotra", "Gosti", "Ganpati", "Bodh", "Krishana", "Saibaba", "Vishnu", "Recipes",
                "Dsms", "Jokes", "Psuvichar", "SMS", "Status", "Shayari", "Suvichar"};
        MainActivity activity = home();
        for (int section = 0; section < keys.length; section++) {
            MainFragment.showSection(activity, section);
            ListView list = listOf(shown(activity));
            // Taps row 1 of each section's list. The intent must carry the key, sname 1 and that
            // row's own title.
            list.performItemClick(list, 1, 1);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Sections 0 and 1 open ActivityDetails, 2 to 8 open ActivityDetails2, and 9 to 15
            // open ActivityDisplay. For example, section 9, Dsms, opens ActivityDisplay.
            Class<?> screen = section < 2 ? ActivityDetails.class : section < 9 ? ActivityDetails2.class : ActivityDisplay.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(keys[section], intent.getStringExtra("name"));
            assertEquals(1, intent.getIntExtra("sname", -1));
            assertEquals(list.getItemAtPosition(1), intent.getStringExtra("statusname"));
        }
    }

    @Test
    public void detailScreensShowTheTappedRowsText() throws InterruptedException {
        ActivityDetails details = Robolectric.buildActivity(ActivityDetails.class,
                new Intent().putExtra("name", "Arati").putExtra("sname", 0).putExtra("statusname", "t")).setup().get();
        await(() -> !details.dataList.isEmpty());
        // sname 0 shows the first row, and sname 4 below shows the fifth, "Recipe 5".
        assertEquals("Aarti 1", details.contentText.getText().toString());

        ActivityDetails2 stories = Robolectric.buildActivity(ActivityDetails2.class,
                new Intent().putExtra("name", "Recipes").putExtra("sname", 4).putExtra("statusname", "t")).setup().get();
        await(() -> !stories.dataList.isEmpty());
        assertEquals("Recipe 5", stories.contentText.getText().toString());
    }

    @Test
    public void withoutSnameTheSecondRowIsRead() throws InterruptedException {
        // No sname extra is passed, and the screen reads row index 1, "Ganpati story 2".
        ActivityDetails2 stories = Robolectric.buildActivity(ActivityDetails2.class,
                new Intent().putExtra("name", "Ganpati").putExtra("statusname", "t")).setup().get();
        await(() -> !stories.dataList.isEmpty());
        assertEquals("Ganpati story 2", stories.contentText.getText().toString());
    }

    @Test
    public void displayListsTheCategoryAndARowOpensItsFullText() throws InterruptedException {
        ActivityDisplay display = Robolectric.buildActivity(ActivityDisplay.class,
                new Intent().putExtra("name", "Jokes").putExtra("sname", 2).putExtra("statusname", "Funny")).setup().get();
        // The wait ends once an adapter is set. The test reads the adapter's count only after
        // that.
        await(() -> display.listView.getAdapter() != null);
        assertEquals(2, display.listView.getAdapter().getCount());
        // The row view is built straight from the adapter, so its title can be read without a
        // layout pass.
        View row = display.listView.getAdapter().getView(1, null, display.listView);
        assertEquals("Joke 3.2", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());

        display.listView.performItemClick(display.listView, 1, 1);
        Intent intent = shadowOf(display).getNextStartedActivity();
        // The row tap passes the database name, the category as statusposition, the row as posi
        // and the title unchanged.
        assertEquals("Jokes", intent.getStringExtra("databasename"));
        assertEquals(2, intent.getIntExtra("statusposition", -1));
        assertEquals(1, intent.getIntExtra("posi", -1));
        assertEquals("Funny", intent.getStringExtra("statusname"));

        ActivityFullDisplay full = Robolectric.buildActivity(ActivityFullDisplay.class, intent).setup().get();
        await(() -> !full.dataList.isEmpty());
        // The full display renders its text as HTML, so the expected value is the parsed text with
        // tags removed.
        assertEquals(Html.fromHtml("<b>Joke 3.2</b>").toString(), full.contentText.getText().toString());
    }

    @Test
    public void aCategoryWithNoRowsListsNothing() throws InterruptedException {
        ActivityDisplay display = Robolectric.buildActivity(ActivityDisplay.class,
                new Intent().putExtra("name", "Status").putExtra("sname", 99).putExtra("statusname", "none")).setup().get();
        await(() -> display.listView.getAdapter() != null);
        assertEquals(0, display.listView.getAdapter().getCount());
    }

    @Test
    public void everyListedTitleHasItsRowAndEveryCategoryTwoItems() {
        MainActivity activity = home();
        // Database file and table for sections 0 to 8. Each section's list length must equal the
        // row count of its table.
        String[][] tables = {{"Marati.db", "aarti"}, {"MStotra.db", "Stotra"}, {"Mgosti.sqlite", "allstories"},
                {"MStotra.db", "GanpatiStories"}, {"MBodh.sqlite", "goshti1"}, {"MStotra.db", "KrishnaStories"},
                {"MStotra.db", "SaibabaStories"}, {"MStotra.db", "VishnuStories"}, {"Mrecipes.sqlite", "rice_recipe"}};
        // Category ids for sections 9 to 15 in order. Sections 13 and 14 map to 15 and 14, not in
        // rising order.
        int[] categoryIds = {10, 11, 12, 13, 15, 14, 16};
        for (int section = 0; section < 16; section++) {
            MainFragment.showSection(activity, section);
            int titles = listOf(shown(activity)).getAdapter().getCount();
            if (section < tables.length) {
                // The assertion message is the table name, so a failure names the table whose
                // count differs.
                DatabaseHelper helper = new DatabaseHelper(0, activity, tables[section][0]);
                assertEquals(tables[section][1], titles,
                        android.database.DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), tables[section][1]));
            } else {
                DatabaseHelper helper = new DatabaseHelper(activity, categoryIds[section - tables.length]);
                // Categories are numbered from 1 up to the number of listed titles, and each must
                // hold at least two items.
                for (int category = 1; category <= titles; category++) {
                    List<?> items = helper.getItem(category);
                    assertTrue(section + "/" + category, items.size() >= 2);
                }
            }
        }
    }
}
