package com.dravizo.magnifiert.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.entitys.BgGifInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class GifBgAdapter extends BaseRecylerAdapter<BgGifInfo> {
    private Context context;

    public GifBgAdapter(Context mContext, List<BgGifInfo> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        BgGifInfo info = mDatas.get(position);

        // Entries without a url show no video, and the iv_null marker is made visible only for
        // position 0. A recycled row that shows a video hides the marker again.
        if (info.getUrl() != null) {
            holder.itemView.findViewById(R.id.iv_null).setVisibility(View.GONE);
            VideoView vv_gif_item = holder.itemView.findViewById(R.id.vv_gif_item);
            vv_gif_item.setVideoPath(info.getUrl());
            vv_gif_item.start();

            // Once prepared, playback restarts, loops and is muted, so the preview repeats
            // silently.
            vv_gif_item.setOnPreparedListener(mp -> {
                mp.start();
                mp.setLooping(true);
                mp.setVolume(0, 0);
            });
        } else {
            if (position == 0) {
                holder.itemView.findViewById(R.id.iv_null).setVisibility(View.VISIBLE);
            }
        }

    }
}
