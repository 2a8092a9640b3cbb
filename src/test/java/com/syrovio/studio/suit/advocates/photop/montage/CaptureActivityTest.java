/*
 * Runs the capture screen under Robolectric with a camera shadow whose takePicture hands a fixed
 * JPEG straight to the callback, so a capture click saves the montage before the next line runs.
 * Setup empties the app folder, grants the camera permission and registers camera 0. It then
 * builds the activity through onResume, so the camera opens.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import com.example.photosuit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CaptureActivityTest.PictureCamera.class)
public class CaptureActivityTest {

    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * Set by each test before clicking capture; static because Robolectric makes the shadow
         * instances.
         */
        static byte[] picture;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called, matching the null shutter and raw callbacks that
            // onCapture passes.
            jpeg.onPictureTaken(picture, null);
        }
    }

    private CaptureActivity capture;

    @Before
    public void setUp() throws Exception {
        TestSupport.mountStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Default info means a back camera with orientation 0, so onPictureTaken neither rotates
        // nor mirrors.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    }

    private static int suitColor(int suit) {
        // Reads a point that the tests expect the suit to cover in the montage.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), suit)
                .getPixel(150, 300);
    }

    /** Equal within JPEG's loss. */
    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes; alpha is skipped.
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 16);
    }

    @Test
    public void nextThenCaptureSavesMontage() {
        PictureCamera.picture = TestSupport.jpeg(0xffff0000);
        capture.findViewById(R.id.imgNext).performClick();
        capture.findViewById(R.id.button_capture).performClick();

        File[] saved = TestSupport.appFolder().listFiles();
        assertEquals(1, saved.length);
        Bitmap montage = BitmapFactory.decodeFile(saved[0].getPath());
        assertColor(suitColor(R.drawable.psuit2), montage.getPixel(150, 300));
        // At this point the suit is transparent, so the red photo shows through.
        assertColor(0xffff0000, montage.getPixel(150, 50));
    }

    @Test
    public void prevOnFirstSuitShowsLast() {
        // Prev from the first suit wraps to the last one.
        capture.findViewById(R.id.imgPrev).performClick();
        ImageView suit = capture.findViewById(R.id.image);
        assertColor(suitColor(R.drawable.psuit20), ((BitmapDrawable) suit.getDrawable()).getBitmap().getPixel(150, 300));
    }

    @Test
    public void shareBeforeCaptureStartsNothing() {
        TestSupport.click(capture, "Share");
        // With no photo saved, lastPath is null and no activity starts.
        assertNull(shadowOf(capture).getNextStartedActivity());
    }
}
