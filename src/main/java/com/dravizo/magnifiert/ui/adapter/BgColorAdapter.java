/*
 * Binds a list of colour resource ids to swatches. Each row resolves its id to an actual colour
 * through ContextCompat.getColor with the stored context and paints it into the row's cv_color
 * CicleView. Every entry must be a colour resource id, or getColor throws.
 */
package com.dravizo.magnifiert.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.widget.view.CicleView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class BgColorAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public BgColorAdapter(Context mContext, List<Integer> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CicleView imageView = holder.getView(R.id.cv_color);
        imageView.setColor(ContextCompat.getColor(context,mDatas.get(position)));
    }
}
