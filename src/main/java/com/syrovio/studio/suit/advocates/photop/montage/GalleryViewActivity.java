/*
 * Binds BaseGalleryViewActivity to this app's screens: startCapture opens CaptureActivity and
 * getViewIntent targets PhotoViewerActivity.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import android.content.Intent;

import com.dalneza.BaseGalleryViewActivity;

public class GalleryViewActivity extends BaseGalleryViewActivity {
	

	@Override
	public void startCapture() {
		startActivity(new Intent(this, CaptureActivity.class));
	}

	@Override
	public Intent getViewIntent() {
		return new Intent(this,PhotoViewerActivity.class);
	}

}
