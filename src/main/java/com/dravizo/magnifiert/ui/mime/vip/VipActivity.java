/*
 * Lists VIP products in a vertical RecyclerView and opens VipPayActivity for the tapped one.
 * initView builds the adapter, its click handler and the list layout. bindEvent then fills the
 * adapter with a single hard-coded product. A tap passes that product's VIP type, id and price as
 * intent extras.
 */
package com.dravizo.magnifiert.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityVipBinding;
import com.dravizo.magnifiert.entitys.AppProductInfo;
import com.dravizo.magnifiert.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    public void bindEvent() {
        // bindEvent needs initView to have run first, because adapter is created only there.
        List<AppProductInfo> data = new ArrayList<>();
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18);
        info.setPrice(18);
        data.add(info);
        adapter.addAllAndClear(data);
    }

    @Override
    public void initView() {
        // The adapter starts with null data and receives its list later, in bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo item) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // The keys are VipPayActivity's constants, which that screen reads back under the
                // same names.
                intent.putExtra(VipPayActivity.VIP_TYPE,item.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID,item.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE,item.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }
}
