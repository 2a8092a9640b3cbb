/*
 * Lists the saved montage JPEGs in a grid, newest first, and opens the subclass's viewer at the
 * tapped position. The list is rebuilt in each onResume, so a photo taken from this screen appears
 * on return. The viewer calls listPhotos again, so a position matches the same file only while the
 * folder is unchanged.
 */
package com.dalneza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public abstract class BaseGalleryViewActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Key the viewer reads for its start position.
     */
    static final String EXTRA_POSITION = "position";

    /** The JPEGs in the app folder, newest first: capture names each by its time. */
    static ArrayList<String> listPhotos(Context context) {
        File dir = new File(CommonUtils.getExternalStorageDirectory(context),
                context.getString(R.string.folder_name));
        ArrayList<String> photos = new ArrayList<>();
        // list() gives null when the folder is missing, which yields an empty list.
        String[] names = dir.list();
        for (int i = 0; names != null && i < names.length; i++)
            if (names[i].toLowerCase().endsWith(".jpg"))
                photos.add(new File(dir, names[i]).getAbsolutePath());
        // Reverse order of full paths; as they share the folder, suit_2.jpg comes before
        // suit_1.jpg.
        Collections.sort(photos, Collections.<String>reverseOrder());
        return photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_gallery);
        GridView grid = findViewById(R.id.gridVphoto);
        grid.setEmptyView(findViewById(R.id.textEmpty));
        grid.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final BitmapFactory.Options thumbnail = new BitmapFactory.Options();
        // Decodes each thumbnail at a quarter of its width and height.
        thumbnail.inSampleSize = 4;
        ((GridView) findViewById(R.id.gridVphoto)).setAdapter(
                new ArrayAdapter<String>(this, R.layout.item, listPhotos(this)) {
                    @Override
                    public View getView(int position, View view, ViewGroup parent) {
                        // Reuses a recycled cell when the grid passes one.
                        if (view == null)
                            view = getLayoutInflater().inflate(R.layout.item, parent, false);
                        ((ImageView) view.findViewById(R.id.image))
                                .setImageBitmap(BitmapFactory.decodeFile(getItem(position), thumbnail));
                        return view;
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the grid position, which indexes the same sorted list.
        startActivity(getViewIntent().putExtra(EXTRA_POSITION, position));
    }

    public void onCamera(View v) {
        startCapture();
    }

    public abstract void startCapture();

    public abstract Intent getViewIntent();
}
