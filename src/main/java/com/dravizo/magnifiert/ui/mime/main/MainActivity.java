/*
 * Hosts two main pages in a ViewPager2 and keeps four bottom image views in step with the page on
 * screen. initView builds the page list, the adapter and a page-change callback. Swipes, taps on
 * the bottom views and calls to showMy from a page all go through showIcon, so the icons match the
 * selected page. Page 0 is OneMainFragment and page 1 is MyMainFragment.
 */
package com.dravizo.magnifiert.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityMainBinding;
import com.dravizo.magnifiert.ui.adapter.MainPager2Adapter;
import com.dravizo.magnifiert.ui.mime.main.fra.MyMainFragment;
import com.dravizo.magnifiert.ui.mime.main.fra.OneMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * The order of this list fixes the positions that showIcon and onClickCallback use: index 0 is
     * OneMainFragment and index 1 is MyMainFragment.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MyMainFragment myFra;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(myFra);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With only two pages, a limit of 3 keeps both fragments alive beside the visible one, so
        // swiping back does not rebuild the other page.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swipes change the page without going through onClickCallback, so this callback is what
        // updates the icons in that case.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIcon(position);
            }
        });

        CoreManager.getInstance().initMain(this);

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Two views map to each page, so a tap on either one switches pages. setCurrentItem
            // also fires onPageSelected when the page actually changes, and that sets the same
            // icons again.
            case R.id.iv_01:
            case R.id.iv_03:
                showIcon(0);
                binding.mainPage.setCurrentItem(0);
                break;
            case R.id.iv_04:
            case R.id.iv_02:
                showIcon(1);
                binding.mainPage.setCurrentItem(1);
                break;

        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    //显示相应的按钮
    public void showIcon(int position) {
        // Position 0 shows iv01, hides iv02 and gives iv03 and iv04 their first images. Position 1
        // does the reverse and uses the alternate images. Any other position leaves the views
        // unchanged. INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        switch (position) {
            case 0:
                binding.iv01.setVisibility(View.VISIBLE);
                binding.iv02.setVisibility(View.INVISIBLE);
                binding.iv03.setImageResource(R.mipmap.aa_sy);
                binding.iv04.setImageResource(R.mipmap.aa_wd);
                break;
            case 1:
                binding.iv01.setVisibility(View.INVISIBLE);
                binding.iv02.setVisibility(View.VISIBLE);
                binding.iv03.setImageResource(R.mipmap.aa_sy1);
                binding.iv04.setImageResource(R.mipmap.aa_wd1);
                break;
        }
    }


    /**
     * 显示我的
     */
    public void showMy() {
        // OneMainFragment calls this from its iv_my button. It sets the icons first and then moves
        // to page 1, the same as tapping iv_02 or iv_04.
        showIcon(1);
        binding.mainPage.setCurrentItem(1);
    }


}
