/*
 * Each test builds HomeActivity anew. Storage stays unmounted unless the test calls mountStorage,
 * and that decides whether the no-storage dialog appears.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.example.photosuit.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Presses the positive button of the newest dialog and returns that dialog for checks.
     */
    private static AlertDialog clickPositive() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread, so its effects are in place before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void buttonsStartCaptureAndGallery() throws Exception {
        TestSupport.mountStorage();
        HomeActivity home = start();
        TestSupport.click(home, "Camera");
        assertEquals(CaptureActivity.class.getName(), TestSupport.started(home));
        TestSupport.click(home, "Gallery");
        assertEquals(GalleryViewActivity.class.getName(), TestSupport.started(home));
    }

    @Test
    public void withoutStorageOkFinishes() {
        // Without mounted storage, the dialog's OK finishes the activity.
        HomeActivity home = start();
        assertEquals("No storage available!!", shadowOf(clickPositive()).getMessage());
        assertTrue(home.isFinishing());
    }

    @Test
    public void secondLaunchAsksForRating() throws Exception {
        TestSupport.mountStorage();
        // The first launch asks nothing. The second build in the same test counts as a second
        // launch and shows the rating dialog, whose OK opens the store page.
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        HomeActivity home = start();
        assertEquals("Rate Photo Suit", shadowOf(clickPositive()).getTitle());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID,
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
