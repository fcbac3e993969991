// Stand-in for the EasyPhotos album library (not on Maven Central): a small working replacement.
package com.huantansheng.easyphotos.builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.AlbumActivity;

public class AlbumBuilder {

    private final FragmentActivity activity;
    private final ImageEngine engine;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity, ImageEngine engine) {
        this.activity = activity;
        this.engine = engine;
    }

    /**
     * How many pictures to pick; the result comes once that many are tapped.
     */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Only the camera entry needs the authority, and this album has none.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        AlbumActivity.engine = engine;
        AlbumActivity.count = count;
        AlbumActivity.callback = callback;
        activity.startActivity(new Intent(activity, AlbumActivity.class));
    }
}
