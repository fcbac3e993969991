// Stand-in for the EasyPhotos album library (not on Maven Central): a small working replacement.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the album's pictures into their image views (the app gives one backed by Glide).
 */
public interface ImageEngine {

    /**
     * EasyPhotos' own ImageEngine also declares loaders for GIFs and cached bitmaps, while this
     * stub asks the app for loadPhoto alone.
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
