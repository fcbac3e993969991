/*
 * Page fragment that inflates fra_main_two and sends its bound clicks to onClickCallback. initView
 * sets nothing up, and the click switch has no cases, so taps on this page lead nowhere.
 */
package com.dravizo.magnifiert.ui.mime.main.fra;

import android.view.View;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.FraMainTwoBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }


}
