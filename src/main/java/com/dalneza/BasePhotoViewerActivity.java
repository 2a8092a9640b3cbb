/*
 * Shows one saved montage at full size with a 1-based counter, such as "2 / 2". It steps through
 * the same newest-first list the gallery uses, starting at the position extra or 0. Prev and next
 * stop at the ends instead of wrapping, and share sends the file on screen.
 */
package com.dalneza;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.R;

import java.util.ArrayList;

public class BasePhotoViewerActivity extends Activity {

    private ArrayList<String> photos;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);
        photos = BaseGalleryViewActivity.listPhotos(this);
        show(getIntent().getIntExtra(BaseGalleryViewActivity.EXTRA_POSITION, 0));
    }

    private void show(int newPosition) {
        // An out-of-range step leaves the position and display as they were, so the buttons do
        // nothing at the ends.
        if (newPosition < 0 || newPosition >= photos.size())
            return;
        position = newPosition;
        ((ImageView) findViewById(R.id.imgZoomView))
                .setImageBitmap(BitmapFactory.decodeFile(photos.get(position)));
        ((TextView) findViewById(R.id.textCount)).setText((position + 1) + " / " + photos.size());
    }

    public void onPrev(View v) {
        show(position - 1);
    }

    public void onNext(View v) {
        show(position + 1);
    }

    public void onShare(View v) {
        CommonUtils.onSharePicture(this, photos.get(position));
    }
}
