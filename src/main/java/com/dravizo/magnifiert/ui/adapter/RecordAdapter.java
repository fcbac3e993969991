package com.dravizo.magnifiert.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.utils.FontCache;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<RecordEntity> {
    private Context context;

    public RecordAdapter(Context mContext, List<RecordEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_text, mDatas.get(position).getText());
        holder.setTextColor(R.id.tv_text, mDatas.get(position).getTextColor());
        // A typeface equal to the "默认" label uses the system default; any other value is passed to
        // FontCache as a font name.
        if ("默认".equals(mDatas.get(position).getTypeface())) {
            holder.getTextView(R.id.tv_text).setTypeface(Typeface.DEFAULT);
        } else {
            holder.getTextView(R.id.tv_text).setTypeface(FontCache.getTypeface(mDatas.get(position).getTypeface(), context, Typeface.BOLD));
        }

        // A recycled row may still hold the image Glide loaded for a captions row. Loading a null
        // model (with no placeholder) cancels that request and leaves iv_bg with no image.
        // "identify" and "led" always paint the stored background color. "captions" loads the
        // video path as an image when one exists and otherwise uses the color. Any other type
        // leaves iv_bg's background as it was.
        Glide.with(context).load((String) null).into(holder.<ImageView>getView(R.id.iv_bg));
        switch (mDatas.get(position).getType()) {
            case "identify":
                holder.getView(R.id.iv_bg).setBackgroundColor(mDatas.get(position).getBgColor());
                break;
            case "captions":
                if (!StringUtils.isEmpty(mDatas.get(position).getVideoPath())) {
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error)
                            .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                    holder.setImageByUrlHasTag(context, R.id.iv_bg, mDatas.get(position).getVideoPath(), options);
                } else {
                    holder.getView(R.id.iv_bg).setBackgroundColor(mDatas.get(position).getBgColor());
                }
                break;
            case "led":
                holder.getView(R.id.iv_bg).setBackgroundColor(mDatas.get(position).getBgColor());
                break;
        }
    }
}
