/*
 * Shows one product per row as plain text: id, product name, VIP type, original price and price
 * each go into their own TextView. Appending "" turns every value, whatever its type, into a
 * String, so setText always receives text.
 */
package com.dravizo.magnifiert.ui.adapter;

import android.content.Context;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo info = mDatas.get(position);
        holder.setText(R.id.tvIdValue, info.getId() + "");
        holder.setText(R.id.TvNameValue, info.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue, info.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue, info.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, info.getPrice() + "");
    }
}
