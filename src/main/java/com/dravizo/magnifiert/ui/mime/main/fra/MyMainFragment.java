/*
 * Second main page. It holds rows that open the feedback, privacy policy, user agreement and about
 * screens, plus a switch bound to the personalized setting kept by CoreManager. initView hides the
 * switch row on one distribution channel, loads the stored value into the switch and then listens
 * for changes, which it writes back. onClickCallback maps each row id to the screen it opens.
 */
package com.dravizo.magnifiert.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.common.App;
import com.dravizo.magnifiert.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // App.channel must be non-null here because equals is called on it. On the matching
        // channel the row is removed from the layout with GONE, but the switch inside it is still
        // initialised below.
        if(App.channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The stored value is applied before the listener is attached, so loading it does not
        // trigger a write back through setPersonalizedEnabled.
        boolean isChecked = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each user toggle is saved at once with the new checked state. There is no
                // separate save step.
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), b);
            }
        });
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            // The privacy and agreement rows both open UserPrivacyOrAgreementActivity and differ
            // by the type extra, taken from the PageType enum name. Only the privacy intent also
            // carries channelType.
            case R.id.ll_mine_yinsi: {//隐私政策
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "超级放大镜");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);


            }
            break;
            case R.id.ll_mine_tiaokuan: //用户协议
            {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "超级放大镜");
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


}
