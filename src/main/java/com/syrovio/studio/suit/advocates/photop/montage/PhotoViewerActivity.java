/*
 * Adds nothing; all photo viewing behavior comes from BasePhotoViewerActivity.
 */
package com.syrovio.studio.suit.advocates.photop.montage;

import com.dalneza.BasePhotoViewerActivity;

public class PhotoViewerActivity extends BasePhotoViewerActivity {

}
