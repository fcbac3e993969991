/*
 * Lists typefaces, drawing each name in its own typeface, and marks one row as selected with the
 * shape_bg_line_yellow background while every other row gets shape_bg_line_grey. selectedIndex
 * starts at 0, so the first row is marked before any choice is made. setSe stores a new index and
 * redraws every row, and an index outside the list marks none.
 */
package com.dravizo.magnifiert.ui.adapter;

import android.content.Context;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.entitys.TypefaceEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TypefaceAdapter extends BaseRecylerAdapter<TypefaceEntity> {

    private int selectedIndex = 0;

    public TypefaceAdapter(Context mContext, List<TypefaceEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getType());
        if (selectedIndex == position) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_yellow);
        } else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_grey);
        }
    }

    public int getSe() {
        return selectedIndex;
    }

    public void setSe(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
