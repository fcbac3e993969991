// Stand-in for the EasyPhotos album library (not on Maven Central): a small working replacement.
package com.huantansheng.easyphotos.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A grid of the pictures under Pictures and DCIM (sub-folders too, newest first). Tapping picks a
 * picture; once count are picked they go to the callback. Leaving without a pick cancels.
 */
public class AlbumActivity extends AppCompatActivity {

    private static final int SPAN = 3;

    /** Handed over by AlbumBuilder.start. */
    public static ImageEngine engine;
    public static int count;
    public static SelectCallback callback;

    private final ArrayList<File> files = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, SPAN));
        recycler.setAdapter(new PhotoAdapter());
        setContentView(recycler);
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (child.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp)")) {
                files.add(child);
            }
        }
    }

    private void pick(File file) {
        picked.add(new Photo(file.getName(), file.getAbsolutePath()));
        if (picked.size() >= count) {
            SelectCallback selectCallback = callback;
            callback = null;
            selectCallback.onResult(picked, false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && callback != null) {
            callback.onCancel();
            callback = null;
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = getResources().getDisplayMetrics().widthPixels / SPAN;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = files.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            engine.loadPhoto(AlbumActivity.this, Uri.fromFile(file), imageView);
            imageView.setOnClickListener(v -> pick(file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
