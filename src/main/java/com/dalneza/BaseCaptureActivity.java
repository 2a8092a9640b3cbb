/*
 * Shows a suit picture over a live camera preview and, on capture, lays the photo under that suit
 * and saves the result as a JPEG in the app folder. Subclasses set images and supply onFolder. The
 * camera opens in onResume once the camera permission is held and is released in onPause. The
 * preview starts only when the camera is open and the surface exists, so whichever of openCamera
 * and surfaceCreated runs second starts it.
 */
package com.dalneza;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseCaptureActivity extends Activity implements SurfaceHolder.Callback,
        Camera.PictureCallback {

    /**
     * Drawable ids of the suits, read by showSuit(0) in onCreate; it must be set and non-empty by
     * then, since the index is taken modulo its length.
     */
    protected static int[] images;

    private int index;
    private int cameraId;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean surfaceReady;
    /**
     * Null until a montage is saved; onShare passes it on as it stands.
     */
    private String lastPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit);
        holder = ((SurfaceView) findViewById(R.id.main_preview)).getHolder();
        holder.addCallback(this);
        showSuit(0);
        if (!hasCameraPermission())
            requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    private boolean hasCameraPermission() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Also runs when the permission dialog closes, so a granted camera opens then. */
    @Override
    protected void onResume() {
        super.onResume();
        if (hasCameraPermission())
            openCamera();
    }

    @Override
    protected void onPause() {
        // Releasing here frees the camera while the activity is in the background; onResume opens
        // it again.
        releaseCamera();
        super.onPause();
    }

    private Camera.CameraInfo cameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info;
    }

    private void openCamera() {
        // A repeated onResume must not open a second handle on the same camera.
        if (camera != null)
            return;
        camera = Camera.open(cameraId);
        // Portrait; the front camera's preview is mirrored, so it turns the other way.
        Camera.CameraInfo info = cameraInfo();
        // Example: a back camera with orientation 90 gets 90; a front camera with orientation 270
        // gets (360 - 270) % 360 = 90.
        camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation) % 360 : info.orientation);
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady)
            return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
    }

    private void showSuit(int newIndex) {
        // Wraps both ways: with 20 suits, -1 becomes (-1 + 20) % 20 = 19 and 20 becomes 0. Callers
        // step by one, so newIndex never drops below -length.
        index = (newIndex + images.length) % images.length;
        ((ImageView) findViewById(R.id.image)).setImageResource(images[index]);
    }

    public void onPrev(View v) {
        showSuit(index - 1);
    }

    public void onNext(View v) {
        showSuit(index + 1);
    }

    public void onSwap(View v) {
        if (Camera.getNumberOfCameras() < 2)
            return;
        releaseCamera();
        // Only ids 0 and 1 are ever used, even where more cameras exist.
        cameraId = (cameraId + 1) % 2;
        openCamera();
    }

    public void onCapture(View v) {
        if (camera != null)
            camera.takePicture(null, null, this);
    }

    public void onShare(View v) {
        CommonUtils.onSharePicture(this, lastPath);
    }

    public abstract void onFolder(View v);

    @Override
    public void onPictureTaken(byte[] data, Camera unused) {
        Camera.CameraInfo info = cameraInfo();
        Matrix matrix = new Matrix();
        // Turns the sensor image upright; for the front camera it is then flipped left to right so
        // the saved photo matches the mirrored preview.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            matrix.postScale(-1, 1);
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);

        // The photo covers the suit's frame, centred, and the suit is drawn over it.
        Bitmap suit = BitmapFactory.decodeResource(getResources(), images[index]);
        Bitmap montage = Bitmap.createBitmap(suit.getWidth(), suit.getHeight(), Bitmap.Config.ARGB_8888);
        // Scales the photo to cover the whole suit and crops the overflow. Example: a 300x600 suit
        // and a 200x100 photo give max(1.5, 6) = 6, so the photo becomes 1200x600 and is shifted
        // by (300 - 1200) / 2 = -450 in x and 0 in y.
        float scale = Math.max((float) suit.getWidth() / photo.getWidth(),
                (float) suit.getHeight() / photo.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((suit.getWidth() - photo.getWidth() * scale) / 2,
                (suit.getHeight() - photo.getHeight() * scale) / 2);
        Canvas canvas = new Canvas(montage);
        canvas.drawBitmap(photo, matrix, null);
        // The suit is drawn last, so the photo shows only where the suit is transparent.
        canvas.drawBitmap(suit, 0, 0, null);

        File dir = new File(CommonUtils.getExternalStorageDirectory(this), getString(R.string.folder_name));
        dir.mkdirs();
        // The millisecond time makes later files sort later by name, which listPhotos relies on.
        File file = new File(dir, "suit_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            montage.compress(Bitmap.CompressFormat.JPEG, 90, out);
            lastPath = file.getAbsolutePath();
            Toast.makeText(this, "Saved to " + lastPath, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Taking a picture stops the preview, so it is restarted for the next shot.
        if (camera != null)
            camera.startPreview();
        CommonUtils.shouldShowRateDialog(this);
    }
}
