/*
 * Shows the price passed in by VipActivity and reacts to the pay button. initView reads the
 * product type, id and price from intent extras, and tapping pay only shows the loading dialog.
 */
package com.dravizo.magnifiert.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    public static String VIP_TYPE="vip_type";
    public static String PRODUCT_ID="product_id";
    public static String PRODUCT_PRICE="product_price";


    private int vip_type=1;
    private int product_id=0;
    private float price=0.0f;
    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Missing extras fall back to type 1, id 0 and price 0.
        vip_type=getIntent().getIntExtra(VIP_TYPE,1);
        product_id=getIntent().getIntExtra(PRODUCT_ID,0);
        price=getIntent().getFloatExtra(PRODUCT_PRICE,0);
        // The float is shown through string concatenation, so 18f displays as "18.0".
        binding.tvPrice.setText(""+price);
    }

    @Override
    public void onClickCallback(View v) {
           if(v.getId()==R.id.tvPay){
               showLoadingDialog();
           }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }
}
