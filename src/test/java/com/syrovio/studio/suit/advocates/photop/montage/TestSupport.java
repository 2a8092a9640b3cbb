/*
 * Helpers for the Robolectric tests. One temporary directory serves as both the external storage
 * and the public directory, and appFolder finds the app folder the way the app does. jpeg makes
 * solid-colour images, and click and started drive and check screens.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

class TestSupport {

    /** FileProvider keeps the roots it reads first, so one storage root serves every test. */
    private static Path root;

    /** Mounts storage, holding the public Pictures folder as on a device. */
    static void mountStorage() throws IOException {
        // Created on first use; later calls only reset the environment and empty the folder.
        if (root == null)
            root = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        // The root outlives each test, so files left by earlier tests are deleted; only plain
        // files directly in the folder are removed.
        File[] old = appFolder().listFiles();
        for (int i = 0; old != null && i < old.length; i++)
            old[i].delete();
    }

    static File appFolder() {
        Context context = RuntimeEnvironment.getApplication();
        return new File(CommonUtils.getExternalStorageDirectory(context), context.getString(R.string.folder_name));
    }

    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    static void saveMontage(String name) throws IOException {
        appFolder().mkdirs();
        // Every montage is the same solid colour; the tests depend only on the names.
        Files.write(new File(appFolder(), name).toPath(), jpeg(0xff3366cc));
    }

    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text matches, then clicks the first Button with a click
        // handler, since performClick returns false without one.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found)
            if (view instanceof Button && view.performClick())
                return;
        throw new AssertionError("no button " + text);
    }

    static String started(Activity activity) {
        // Class name of the next activity started by the given one.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
