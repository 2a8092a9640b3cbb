/*
 * Points BaseHomeActivity's capture and gallery entries at this app's CaptureActivity and
 * GalleryViewActivity, and returns a fixed string as the ad id.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import android.content.Intent;

import com.dalneza.BaseHomeActivity;

public class HomeActivity extends BaseHomeActivity {
   

	@Override
	public Intent getCaptureIntent() {
		return new Intent(HomeActivity.this, CaptureActivity.class);
	}

	@Override
	public Intent getGalleryIntent() {
		return new Intent(HomeActivity.this, GalleryViewActivity.class);
	}

	@Override
	public String getAdId() {
		return "YOUR_AD_APP_ID";
	}



}
