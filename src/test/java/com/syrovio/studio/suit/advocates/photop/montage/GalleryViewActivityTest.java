/*
 * Tests the gallery and viewer together. Montages are written straight into the app folder, a grid
 * cell is tapped through the grid's shadow, and the viewer is built from the intent the gallery
 * started, so the position extra travels as in the app. Covers stepping at the ends, the empty
 * view, the camera button and the share chooser.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.BuildConfig;
import com.example.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryViewActivityTest {

    private GalleryViewActivity gallery;
    private GridView grid;

    /**
     * Files are written before the activity is built, so the listing in its onResume sees them;
     * mountStorage first empties the folder.
     */
    private void start(String... montages) throws Exception {
        TestSupport.mountStorage();
        for (String name : montages)
            TestSupport.saveMontage(name);
        gallery = Robolectric.buildActivity(GalleryViewActivity.class).setup().get();
        grid = gallery.findViewById(R.id.gridVphoto);
    }

    private PhotoViewerActivity tapCell(int position) {
        shadowOf(grid).performItemClick(position);
        Intent view = shadowOf(gallery).getNextStartedActivity();
        // The tap must have started the viewer and not some other screen.
        assertEquals(PhotoViewerActivity.class.getName(), view.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoViewerActivity.class, view).setup().get();
    }

    @Test
    public void tapOpensViewerThatSteps() throws Exception {
        start("suit_1.jpg", "suit_2.jpg");
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.textEmpty).getVisibility());

        // Newest first, position 1 is suit_1.jpg, the last of two, hence "2 / 2".
        PhotoViewerActivity viewer = tapCell(1);
        TextView count = viewer.findViewById(R.id.textCount);
        assertEquals("2 / 2", count.getText().toString());
        viewer.findViewById(R.id.imgNext).performClick();
        // Next on the last photo leaves the counter unchanged.
        assertEquals("2 / 2", count.getText().toString());
        viewer.findViewById(R.id.imgPrev).performClick();
        assertEquals("1 / 2", count.getText().toString());
    }

    @Test
    public void emptyFolderShowsTextAndCameraStartsCapture() throws Exception {
        start();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.textEmpty).getVisibility());
        TestSupport.click(gallery, "Camera");
        assertEquals(CaptureActivity.class.getName(), TestSupport.started(gallery));
    }

    @Test
    public void shareStartsChooserWithContentUri() throws Exception {
        start("suit_1.jpg");
        PhotoViewerActivity viewer = tapCell(0);
        TestSupport.click(viewer, "Share");
        // The share is started for a result with code 200, as a chooser that wraps the send intent
        // in EXTRA_INTENT.
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Photo Suit"));
        // After the authority comes the provider's name for the storage root, then the file's path
        // under that root.
        assertEquals("content://" + BuildConfig.APPLICATION_ID + ".fileprovider/storage/Pictures/PhotoSuit/suit_1.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        shadowOf(viewer).clearNextStartedActivities();
        // A file outside the provider's roots gets no share at all.
        CommonUtils.onSharePicture(viewer, "/elsewhere/suit_1.jpg");
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
