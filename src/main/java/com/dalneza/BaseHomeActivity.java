/*
 * Start screen. onCreate initialises the ad SDK with the subclass's id, checks the storage state
 * and records the launch. The two buttons start the capture and gallery intents that the subclass
 * supplies.
 */
package com.dalneza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalneza.utils.CommonUtils;
import com.example.photosuit.R;
import com.startapp.sdk.adsbase.StartAppSDK;

public abstract class BaseHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StartAppSDK.init(this, getAdId(), false);
        CommonUtils.checkStorageState(this);
        CommonUtils.launchedApp(this);
    }

    public void onCamera(View v) {
        startActivity(getCaptureIntent());
    }

    public void onGallery(View v) {
        startActivity(getGalleryIntent());
    }

    public abstract Intent getCaptureIntent();

    public abstract Intent getGalleryIntent();

    public abstract String getAdId();
}
