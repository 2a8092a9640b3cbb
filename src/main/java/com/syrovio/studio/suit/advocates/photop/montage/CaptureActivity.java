/*
 * Gives the capture screen built by BaseCaptureActivity its twenty psuit drawables and sends the
 * folder action to this app's gallery.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import android.content.Intent;
import android.view.View;

import com.dalneza.BaseCaptureActivity;
import com.example.photosuit.R;

public class CaptureActivity extends BaseCaptureActivity {
 

	static {
		// Fills the inherited static images array once, when the class loads.
		images = new int[]{
	    	R.drawable.psuit1, R.drawable.psuit2, R.drawable.psuit3,
	        R.drawable.psuit4, R.drawable.psuit5, R.drawable.psuit6,
			R.drawable.psuit7, R.drawable.psuit8, R.drawable.psuit9,
			R.drawable.psuit10, R.drawable.psuit11, R.drawable.psuit12,
			R.drawable.psuit13, R.drawable.psuit14, R.drawable.psuit15,
			R.drawable.psuit16, R.drawable.psuit17, R.drawable.psuit18,
			R.drawable.psuit19, R.drawable.psuit20,
		};
	}

	@Override
	public void onFolder(View v) {
		// Opens the gallery expecting a result under request code 210.
		startActivityForResult(new Intent(this, GalleryViewActivity.class),210);
	}
   
}
