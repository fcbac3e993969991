// Stand-in for the EasyPhotos album library (not on Maven Central): a small working replacement.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * An album of the device's pictures; this stand-in has no camera entry, so isShowCamera and
     * useWidth change nothing.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity, engine);
    }
}
