/*
 * Static helpers for the activities: building and launching an image share chooser, closing an
 * activity when external storage is not mounted, choosing a pictures directory by platform
 * version, and prompting for a store rating. launchedApp counts launches in the "rating"
 * preferences and shouldShowRateDialog rolls a random chance, and both lead to showRateDialog.
 * Dialogs are shown via runOnUiThread, so callers need not be on the UI thread.
 */
package com.dalneza.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.example.photosuit.BuildConfig;
import com.example.photosuit.R;

import java.io.File;
import java.util.Random;

public class CommonUtils {

    /**
     * Each rate array holds, in order, a message format whose %s receives the app name, the
     * positive button label, the negative button label (empty means no negative button is added)
     * and the neutral button label.
     */
    private static String rate0[] = new String[]{
            "If you like %s, Please take a moment to rate it.Thanks for your support",
            "Rate",
            "Send Feedback",
            "Close"
    };

    private static String rate1[] = new String[]{
            "If you like %s, Please take a moment to rate it. We would greatly appreciate it",
            "Yes",
            "",
            "Ask me later"
    };

    private static String rate2[] = new String[]{
            "How is your experiece on using %s app",
            "I Like",
            "Not much",
            "Ask me later"
    };

    private static String rate3[] = new String[]{
            "If you like %s, Please take a moment to rate it.Thanks for your support",
            "Rate",
            "",
            "Close"
    };

    /**
     * Does nothing for a null path, and also when the intent could not be built; the chooser
     * result returns to the activity under request code 200.
     */
    public static void onSharePicture(Activity activity, String path) {
        if (path == null)
            return;
        Log.e("path", path);
        final Intent shareIntent = getSharePictureIntent(activity, path);
        if (shareIntent != null) {
            activity.startActivityForResult(shareIntent, 200);
        }
    }

    private static Intent getSharePictureIntent(Context context, String path) {
        try {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri photoURI = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(context,
                        BuildConfig.APPLICATION_ID + ".fileprovider",
                        new File(path));
            } else {
                photoURI = Uri.fromFile(new File(path));
            }
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "Hey!! Download this "
                            + context.getString(R.string.app_name)
                            + " & Take picture with stylish look, Download it from Play Store https://play.google.com/store/apps/details?id="
                            + BuildConfig.APPLICATION_ID);
            // Lets the receiving app read the content URI without needing its own storage access.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return Intent.createChooser(shareIntent, "Share using..");

        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        // Reached only after an exception, for example a path outside the provider's configured
        // roots, so onSharePicture skips the launch.
        return null;
    }

    /**
     * Returns at once when storage is mounted; otherwise the dialog cannot be cancelled and its
     * only button finishes the activity.
     */
    public static void checkStorageState(final Activity activity) {
        if (isStorageAvailable())
            return;
        final AlertDialog.Builder alBuilder = new AlertDialog.Builder(activity);
        alBuilder.setMessage("No storage available!!");
        alBuilder.setCancelable(false);
        alBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                alBuilder.create().show();
            }
        });
    }

    public static void launchedApp(final Activity activity) {
        if (activity == null) {
            return;
        }
        SharedPreferences pref = activity.getSharedPreferences("rating", Activity.MODE_PRIVATE);
        int lauchCount = pref.getInt("lauchCount", 0);
        // The previous launch time, defaulting to now on the first launch so the elapsed time
        // starts at zero.
        long time = pref.getLong("time", System.currentTimeMillis() / 1000);

        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("time", System.currentTimeMillis() / 1000);
        editor.putInt("lauchCount", ++lauchCount);
        editor.commit();

        // Ask on the 2nd and 4th of every five launches, or after 12 hours since the last launch
        int mod = lauchCount % 5;
        // Example: the first launch stores count 1, mod 1, and elapsed 0 is under 43200 seconds,
        // so nothing shows; the second launch gives mod 2 and shows the dialog regardless of time,
        // as do launches 4, 7 and 9.
        if (mod == 2 || mod == 4) {

        } else if (((System.currentTimeMillis() / 1000) - time) < 43200) {
            return;
        }
        showRateDialog(activity);
    }

    public static void shouldShowRateDialog(final Activity activity) {
        if (activity == null) {
            return;
        }
        // nextInt(6) yields 0 to 5, so the dialog appears on about one call in six.
        int randomHappyChance = new Random().nextInt(6);
        if (randomHappyChance != 3)
            return;
        showRateDialog(activity);

    }

    private static void showRateDialog(final Activity activity) {
        final String appName = activity.getString(R.string.app_name);

        final int variant = new Random().nextInt(4);
        final String rate[] = variant == 1 ?
                rate1 : variant == 2 ?
                rate2 : variant == 3 ?
                rate3 : rate0;

        final String text = String.format(rate[0], appName);

        final AlertDialog.Builder alBuilder = new AlertDialog.Builder(activity);
        alBuilder.setTitle("Rate " + appName);
        alBuilder.setMessage(text);
        alBuilder.setCancelable(true);
        alBuilder.setPositiveButton(rate[1], new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Tries the store app's market URI first; if no activity handles it, the catch
                    // opens the same listing over http.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + activity.getPackageName()));
                    activity.startActivity(intent);
                }
            }
        });
        // Variants with an empty negative label, rate1 and rate3, get no negative button.
        if (rate[2].length() > 0)
            alBuilder.setNegativeButton(rate[2], new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {
                        // Opens an email composer with the subject filled in; a missing mail app
                        // is silently ignored.
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, "");
                        sendIntent.setType("message/rfc822");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for " + appName);
                        activity.startActivity(sendIntent);
                    } catch (Exception e) {

                    }

                }
            });
        // A null listener still dismisses the dialog when the neutral button is pressed.
        alBuilder.setNeutralButton(rate[3], null);
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                alBuilder.create().show();
            }
        });
    }

    /**
     * Below Android Q returns the external storage root; from Q on returns the public Pictures
     * directory, creating it, and falls back to the app's own external Pictures directory if
     * creation fails.
     */
    public static String getExternalStorageDirectory(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
        } else {
            File baseDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!baseDir.exists()) {
                if (!baseDir.mkdirs()) {
                    baseDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (baseDir != null && !baseDir.exists()) {
                        baseDir.mkdirs();
                    }
                }
            }
            return baseDir.getAbsolutePath();
        }
    }

    private static boolean isStorageAvailable() {
        boolean isStorageAvailable = false;
        try {
            // Only MEDIA_MOUNTED counts; a read-only mount or any exception from the query yields
            // false.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                isStorageAvailable = true;
            }
        } catch (Exception e) {
        }
        return isStorageAvailable;
    }
}
