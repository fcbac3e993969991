/*
 * Implements the photo picker's image-loading interface by handing each uri and target view to
 * Glide.
 */
package com.dravizo.magnifiert.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 相册选图用的图片加载引擎，交给 Glide 加载。
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
