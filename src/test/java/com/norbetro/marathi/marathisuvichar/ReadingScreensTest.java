/*
 * Drives the three reading screens under Robolectric. Each screen is built from the intent extras
 * it reads, and open then polls the main looper until the screen's public dataList has been
 * filled. Tests act through the options menu, the full display's tap controls or alert-dialog
 * buttons. They check the outcome through Robolectric shadows: started chooser intents, the
 * clipboard and the latest toast, text colours and layout backgrounds. The colour tests share
 * pick, which finds the picker dialog's three sliders by walking its view tree. Dexter's static
 * state is cleared before and after every test, so a permission request left pending by one test
 * cannot leak into the next.
 */
package com.norbetro.marathi.marathisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.raltavik.ActivityFieldCallback;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {
    /**
     * The detail screens append this suffix after the body when they share. The full display's
     * share leaves it off, as fullDisplayMenuSharesCopiesAndColours checks.
     */
    private static final String LINK = "\n\nDownload The App From Below Link:-\n\n"
            + "https://play.google.com/store/apps/details?id=com.norbetro.marathi.marathisuvichar";
    /**
     * The single permission that the screenshot tests grant, or deny through Dexter's result
     * callback.
     */
    private static final String[] PERMS = {Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Runs on both sides of every test. secondRequestWhileOneIsOngoingToastsDextersError ends with
     * a request still open, and without this reset that request would poison the following test.
     */
    @Before
    @After
    public void resetDexter() throws Exception {
        // Dexter keeps its request state in a static instance between tests.
        Field instance = Dexter.class.getDeclaredField("instance");
        // setAccessible lets reflection write the field even if it is not public. Passing null as
        // the target in the next line works only because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Builds the screen with the given intent and runs it through create, start and resume. It
     * then waits for the screen's load, because every test here needs a text on screen.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The list object is fetched once, so the screen's load must add to this same instance
        // rather than assign a new list. getField also requires dataList to be public.
        List<?> data = (List<?>) screen.getField("dataList").get(activity);
        // Polls up to 500 times with a 10 ms sleep, about five seconds at most. Each round idles
        // the main looper so posted results can land, and the sleep gives work off the main thread
        // time to finish.
        for (int i = 0; i < 500 && data.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs any UI update posted by the last addition to the list, even when the
        // loop ended early.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("LoadTask filled dataList", data.isEmpty());
        return activity;
    }

    /**
     * Arati, row 0, titled Title. The tests expect the body "Aarti 1", so sname counts rows from
     * zero.
     */
    private static ActivityDetails details() throws Exception {
        return open(ActivityDetails.class, new Intent().putExtra("name", "Arati").putExtra("sname", 0)
                .putExtra("statusname", "Title"));
    }

    /**
     * sname 2 yields the body "Bodh story 3", the third row.
     */
    private static ActivityDetails2 details2() throws Exception {
        return open(ActivityDetails2.class, new Intent().putExtra("name", "Bodh").putExtra("sname", 2)
                .putExtra("statusname", "Story"));
    }

    /**
     * Status database, category 0, item 0, showing "Status 1.1". The step tests rely on this
     * category holding exactly two items: two Next taps return to the first.
     */
    private static ActivityFullDisplay full() throws Exception {
        return open(ActivityFullDisplay.class, new Intent().putExtra("databasename", "Status")
                .putExtra("statusposition", 0).putExtra("posi", 0).putExtra("statusname", "Status"));
    }

    /**
     * Calls the handler directly with a fake item that carries only the id. The idle afterwards
     * runs posted work such as dialogs, toasts and started activities.
     */
    private static void menu(Activity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick fires the view's click listener. The idle lets whatever the click posted finish
     * before the caller asserts.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Always acts on the most recently shown dialog, so the caller must not show another dialog
     * between opening one and pressing its button.
     */
    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, in child order. pick relies on this order putting red, green and blue first,
     * second and third.
     */
    private static void seekBars(View view, List<SeekBar> found) {
        if (view instanceof SeekBar) found.add((SeekBar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) seekBars(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Moves the open picker's three sliders to r, g, b and presses Confirm. */
    private static int pick(int r, int g, int b) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must still be open and must carry the picker's title, or a stale dialog from
        // earlier would be driven instead.
        assertTrue(dialog.isShowing());
        assertEquals("ColorPicker Dialog", shadowOf(dialog).getTitle().toString());
        List<SeekBar> bars = new ArrayList<>();
        // The sliders sit in the dialog's custom content, so the search starts from the window's
        // decor view rather than any single container.
        seekBars(dialog.getWindow().getDecorView(), bars);
        assertEquals(3, bars.size());
        bars.get(0).setProgress(r);
        bars.get(1).setProgress(g);
        bars.get(2).setProgress(b);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The expected colour is built from the same components the sliders were set to, for
        // example 200, 10, 30 gives Color.rgb(200, 10, 30) with full alpha. Callers compare this
        // value with what the screen applied.
        return Color.rgb(r, g, b);
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is not a plain colour drawable, for example
        // after the background menu has set an image.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static Intent chooser(Activity activity, String title) {
        // Removes the next recorded start, so every call consumes one started activity; two calls
        // need two starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // Returns the wrapped ACTION_SEND intent so callers can check its text, type or stream.
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        return inner;
    }

    private static void assertCopied(String text) {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Reads the first item of the application-wide primary clip. The expected toast text
        // "copied " keeps its trailing space.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailMenusShareAndCopyTheText() throws Exception {
        ActivityDetails details = details();
        ActivityDetails2 details2 = details2();
        Activity[] screens = {details, details2};
        String[] expected = {"*Title*\n\nAarti 1" + LINK, "*Story*\n\nBodh story 3" + LINK};
        String[] bodies = {"Aarti 1", "Bodh story 3"};
        // Both detail screens answer the same menu ids. Share sends the title between asterisks, a
        // blank line, the body and LINK, while copy puts only the body on the clipboard.
        for (int i = 0; i < 2; i++) {
            menu(screens[i], R.id.share);
            assertEquals(expected[i], chooser(screens[i], "Share via").getStringExtra(Intent.EXTRA_TEXT));
            menu(screens[i], R.id.copy);
            assertCopied(bodies[i]);
        }
    }

    @Test
    public void detailMenusColourTheTextAndTheBackground() throws Exception {
        ActivityDetails details = details();
        // Text colour goes to contentText and background colour to rootLayout. Each pick call
        // returns the colour expected on screen.
        menu(details, R.id.text_color);
        int text = pick(200, 10, 30);
        assertEquals(text, details.contentText.getCurrentTextColor());
        menu(details, R.id.background_color);
        assertEquals(pick(5, 90, 160), background(details.rootLayout));
        assertEquals("the background choice leaves the text colour", text, details.contentText.getCurrentTextColor());

        ActivityDetails2 details2 = details2();
        menu(details2, R.id.text_color);
        text = pick(1, 2, 3);
        assertEquals(text, details2.contentText.getCurrentTextColor());
        menu(details2, R.id.background_color);
        assertEquals(pick(250, 240, 10), background(details2.rootLayout));
        assertEquals(text, details2.contentText.getCurrentTextColor());
    }

    @Test
    public void pickerCancelDismissesWithoutColouring() throws Exception {
        ActivityDetails details = details();
        int textColour = details.contentText.getCurrentTextColor();
        menu(details, R.id.text_color);
        // The dialog is fetched before the press because the assertion below needs this same
        // instance once it has been dismissed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(textColour, details.contentText.getCurrentTextColor());
    }

    @Test
    public void fullDisplayControlsStepColourAndCopy() throws Exception {
        ActivityFullDisplay full = full();
        assertEquals("Status 1.1", full.contentText.getText().toString());
        tap(full.contentTextview3); // Next
        // position is the public field that Next and Prev move, and the text follows it: position
        // 1 shows "Status 1.2".
        assertEquals(1, full.position);
        assertEquals("Status 1.2", full.contentText.getText().toString());
        tap(full.contentTextview2); // Prev
        assertEquals(0, full.position);
        assertEquals("Status 1.1", full.contentText.getText().toString());

        tap(full.contentTextview7); // Text colour, through ColorPickListener
        int text = pick(10, 200, 30);
        assertEquals(text, full.contentText.getCurrentTextColor());
        tap(full.contentTextview5); // Background colour
        assertEquals(pick(30, 30, 90), background(full.relativeLayout3));
        assertEquals(text, full.contentText.getCurrentTextColor());

        tap(full.contentTextview4); // Copy
        // Copy takes the text currently shown, which is item 0 again after Prev.
        assertCopied("Status 1.1");
    }

    @Test
    public void fullDisplayStepsStopAtTheFirstAndWrapAfterTheLast() throws Exception {
        ActivityFullDisplay full = full();
        tap(full.contentTextview2); // Prev at the first item stays
        assertEquals(0, full.position);
        assertEquals("Status 1.1", full.contentText.getText().toString());
        // The first Next reaches the second item, which is the last one in this category.
        tap(full.contentTextview3);
        tap(full.contentTextview3); // Next at the last item: back to the first text
        assertEquals(0, full.position);
        assertEquals("Status 1.1", full.contentText.getText().toString());
    }

    @Test
    public void fullDisplayMenuSharesCopiesAndColours() throws Exception {
        ActivityFullDisplay full = full();
        menu(full, R.id.full_share);
        // Unlike the detail screens, the full display shares the bare text without a title or
        // LINK.
        assertEquals("Status 1.1", chooser(full, "Share via").getStringExtra(Intent.EXTRA_TEXT));
        menu(full, R.id.full_copy);
        assertCopied("Status 1.1");
        menu(full, R.id.full_text_color);
        int text = pick(120, 0, 60);
        assertEquals(text, full.contentText.getCurrentTextColor());
        menu(full, R.id.full_background_color);
        assertEquals(pick(0, 128, 128), background(full.relativeLayout3));
        assertEquals(text, full.contentText.getCurrentTextColor());
    }

    @Test
    public void backgroundMenuCyclesTheDrawablesAndWraps() throws Exception {
        ActivityFullDisplay full = full();
        // Expected drawables for 24 presses. The 23 distinct drawables end with b17, and the 24th
        // press shows b1 again, so the cycle wraps.
        int[] order = {R.drawable.b1, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10,
                R.drawable.b11, R.drawable.b12, R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4,
                R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.b5,
                R.drawable.b13, R.drawable.b14, R.drawable.b15, R.drawable.b16, R.drawable.b17, R.drawable.b1};
        for (int expected : order) {
            menu(full, R.id.background);
            // getCreatedFromResId reports which drawable resource the layout's current background
            // was inflated from.
            assertEquals(expected, shadowOf(full.relativeLayout3.getBackground()).getCreatedFromResId());
        }
        // bgs reads 2 after 24 presses, so the counter is reset when the cycle wraps instead of
        // counting presses.
        assertEquals(2, full.bgs);
    }

    @Test
    public void grantedScreenshotIsSavedAndShared() throws Exception {
        ActivityFullDisplay full = full();
        // With the permission granted up front, the image control goes straight to capturing and
        // sharing, without Dexter's activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        // The capture needs a laid-out view; a view of zero width or height could not be drawn
        // into an image.
        assertTrue(full.relativeLayout3.getWidth() > 0 && full.relativeLayout3.getHeight() > 0);
        // The shot is expected in a folder named after the app inside the public Downloads
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                full.getString(R.string.app_name));
        // As on a device, Downloads lies in the external storage that the FileProvider shares from.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // The two timestamps bracket the tap, so the millisecond value in the file name can be
        // checked to fall between them.
        long before = System.currentTimeMillis();
        tap(full.contentTextview6); // Image control
        long after = System.currentTimeMillis();
        Intent send = chooser(full, "Share Image Using");
        assertEquals("image/jpg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI with the read-grant flag lets the receiving app open the file without
        // storage access of its own.
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        String name = uri.getLastPathSegment();
        File shot = new File(folder, name);
        assertTrue(shot.isFile() && shot.length() > 0);
        // Lists the descriptors this process holds open. If one resolves to the shot's path, the
        // output stream was left open. This needs /proc, so the check only works where the JVM has
        // it, as on Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) { // the saved file is closed
            assertNotEquals(shot.getCanonicalPath(), fd.getCanonicalPath());
        }
        // Querying through the resolver goes through the FileProvider, and its size column must
        // equal the file's length on disk.
        try (Cursor shared = full.getContentResolver().query(uri, null, null, null, null)) { // as the target reads it
            assertTrue(shared.moveToFirst());
            assertEquals(shot.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertTrue(name, name.matches("\\d+p\\.jpg"));
        // The name is digits followed by "p.jpg", so dropping the last five characters leaves the
        // timestamp. For example, "123p.jpg" gives 123.
        long millis = Long.parseLong(name.substring(0, name.length() - 5));
        assertTrue(millis >= before && millis <= after);

        menu(full, R.id.img); // the menu's image hides the control bar first
        assertEquals(View.GONE, full.linearLayout.getVisibility());
        // The menu route must also end in a chooser with the same title. Calling chooser consumes
        // that start and checks it.
        chooser(full, "Share Image Using");
    }

    @Test
    public void permanentlyDeniedOffersTheAppSettings() throws Exception {
        ActivityFullDisplay full = full();
        // The same screen runs the flow twice: Cancel first, then the positive button.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            tap(full.contentTextview6);
            // Without the grant, the tap starts Dexter's own activity. The test builds that
            // activity by hand from the started intent.
            Intent toDexter = shadowOf(full).getNextStartedActivity();
            assertEquals(DexterActivity.class.getName(), toDexter.getComponent().getClassName());
            DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, toDexter).create().get();
            // Delivers a denial for request code 42 as the system would. Dexter then finishes its
            // activity and reports back, and the screen shows its "Need Permissions" dialog.
            dexter.onRequestPermissionsResult(42, PERMS, new int[]{PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dexter.isFinishing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
            press(button);
            assertFalse(dialog.isShowing());
            ShadowActivity.IntentForResult started = shadowOf(full).getNextStartedActivityForResult();
            Intent last = started.intent;
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                // Cancel opens nothing: the latest start is still Dexter's own permission request.
                assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, last.getAction());
            } else {
                // The positive button opens this app's details page in system settings, started
                // for result with request code 101.
                assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", last.getAction());
                assertEquals(Uri.parse("package:" + full.getPackageName()), last.getData());
                assertEquals(101, started.requestCode);
            }
        }
    }

    @Test
    public void secondRequestWhileOneIsOngoingToastsDextersError() throws Exception {
        ActivityFullDisplay full = full();
        // The second tap comes while the first request is still waiting on Dexter's activity, so
        // Dexter reports REQUEST_ONGOING and the screen shows it in a toast. resetDexter clears
        // the pending request after the test.
        tap(full.contentTextview6);
        tap(full.contentTextview6);
        assertEquals("Error occurred! REQUEST_ONGOING", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsStandInBannersLoadAndBackFinishes() throws Exception {
        ActivityDetails details = details();
        ActivityDetails2 details2 = details2();
        ActivityFullDisplay full = full();
        // The full display's banner is looked up by id. The detail screens expose theirs as
        // mAdView.
        AdView[] banners = {details.mAdView, details2.mAdView, full.findViewById(R.id.adView)};
        for (AdView banner : banners) assertEquals("Ad", banner.getText().toString());
        // No interstitial arrives on its own, so exitAd stays null and back must finish the screen
        // directly.
        assertNull(details.exitAd);
        assertNull(full.exitAd);

        assertTrue(details.onSupportNavigateUp()); // up goes through back
        assertTrue(details.isFinishing());
        assertTrue(details2.onSupportNavigateUp());
        assertTrue(details2.isFinishing());
        full.onBackPressed();
        assertTrue(full.isFinishing());

        // A loaded ad, handed over by the test: back shows it, then finishes.
        ActivityDetails withAd = details();
        // Handing the ad to ActivityFieldCallback with index 0 stores it in the details screen's
        // exitAd, as the next assertion shows; index 1 does the same for the full display.
        InterstitialAd ad = new InterstitialAd();
        new ActivityFieldCallback(withAd, 0).onAdLoaded(ad);
        assertSame(ad, withAd.exitAd);
        // With an ad held, back still leaves the screen finishing.
        withAd.onBackPressed();
        assertTrue(withAd.isFinishing());
        ActivityFullDisplay fullWithAd = full();
        new ActivityFieldCallback(fullWithAd, 1).onAdLoaded(ad);
        assertSame(ad, fullWithAd.exitAd);
        fullWithAd.onBackPressed();
        assertTrue(fullWithAd.isFinishing());
    }
}
