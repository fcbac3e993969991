/*
 * Screen for push-to-talk speech translation through Baidu's TransAsrClient, with the source and
 * target language codes held in form and to. The initial codes come from the launching intent, and
 * the two spinners, the swap button and the hold-to-talk button change or use them. Pressing the
 * talk button lazily creates the client and starts recognition, and releasing it stops
 * recognition. The final result arrives in onRecognized, which fills the two text views. The
 * client lives until onDestroy.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.translate.asr.OnRecognizeListener;
import com.baidu.translate.asr.TransAsrClient;
import com.baidu.translate.asr.TransAsrConfig;
import com.baidu.translate.asr.data.RecognitionResult;
import com.lljy.cjfdj.R;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.dravizo.magnifiert.databinding.ActivityVoiceTranslateBinding;
import com.dravizo.magnifiert.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

public class VoiceTranslateActivity extends BaseActivity<ActivityVoiceTranslateBinding, BasePresenter> implements OnRecognizeListener {
    /**
     * Language codes sent to startRecognize. initView replaces these defaults with the intent's
     * "form" and "to" extras.
     */
    private String form = "zh";
    private String to = "en";


    /**
     * Created on the first press by initClient and shared by start, stop, client.play and destroy.
     */
    private TransAsrClient client;

    /**
     * 初始化得到client
     */
    private void initClient() {
        // The client is built on the first press, with this activity as its listener, and kept until
        // onDestroy. On an exception only a toast is shown, and client stays null.
        if (client != null) {
            return;
        }
        try {
            TransAsrConfig config = new TransAsrConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
            client = new TransAsrClient(this, config);
            client.setRecognizeListener(this);
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
        }
    }

    //开始语音
    private void onStartReg() {
        // Both texts are cleared here, so a failed recognition leaves them empty, since onStopReg
        // writes them only on success.
        binding.animationView.playAnimation();
        binding.animationView.setVisibility(View.VISIBLE);
        binding.tvFrom.setText("");
        binding.tvTo.setText("");

    }

    //停止语音
    private void onStopReg(Boolean isSuccess, String strFrom, String strTo) {
        // Both outcomes hide the animation; the texts change only on success.
        binding.animationView.setVisibility(View.GONE);
        if (isSuccess) {
            binding.tvFrom.setText(strFrom);
            binding.tvTo.setText(strTo);
        }
    }


    //录音中 结束
    private void stopReg() {
        // The null check covers a release after initClient failed to build the client.
        if (client != null) {
            client.stopRecognize();
        }
    }


    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        binding.ivCopyOne.setOnClickListener(this);
        binding.ivCopyTwo.setOnClickListener(this);
        //语言转换
        binding.spinnerOne.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String item) {
                // VTBStringUtils.getKey turns the selected item into a code before it is stored.
                form = VTBStringUtils.getKey(item);
            }
        });
        binding.spinnerTwo.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String item) {
                to = VTBStringUtils.getKey(item);
            }
        });
        binding.ivButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts recognition and release (or a cancelled gesture) stops it. Both
                // branches check for equal languages, so a release never stops a session that was
                // refused on press.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (form.equals(to)) {
                            ToastUtils.show("翻译语言类型不能相同");
                        } else {
                            // The client must exist before startRecognize, so initClient runs
                            // first; without one nothing starts.
                            initClient();
                            if (client == null) {
                                break;
                            }
                            onStartReg();
                            client.startRecognize(form, to);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!form.equals(to)) {
                            stopReg();
                        }
                        break;
                }
                // Returning true consumes the gesture, which Android requires for this listener to
                // keep receiving the ACTION_UP that stops recognition.
                return true;
            }
        });
    }


    @Override
    public void initView() {
        form = getIntent().getStringExtra("form");
        to = getIntent().getStringExtra("to");
        // The chosen languages show only in the spinner hints, through VTBStringUtils.getName on
        // each code.
        binding.spinnerOne.setHint(VTBStringUtils.getName(form));
        binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
        binding.animationView.setAnimation("7085_speech_on.json");
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                // Swapping the codes also swaps the hints, so the spinners keep matching the
                // values in form and to.
                String temp = form;
                form = to;
                to = temp;
                binding.spinnerOne.setHint(VTBStringUtils.getName(form));
                binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
                break;
            case R.id.iv_copy_one:
                // Copies whatever the text view holds, which is empty before the first successful
                // recognition or after a failure.
                VTBStringUtils.copyText(this, binding.tvFrom.getText().toString());
                break;
            case R.id.iv_copy_two:
                VTBStringUtils.copyText(this, binding.tvTo.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_voice_translate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the recorder and drops this activity as the client's listener.
        if (client != null) {
            client.destroy();
        }
    }

    @Override
    public void onRecognized(int status, RecognitionResult recognitionResult) {
        // Status 1 marks an interim result and 0 a final one; any other status is ignored.
        if (status == 1) {
            // 中间状态的识别结果不处理

        } else if (status == 0) {
            // 解析最终的识别结果
            if (recognitionResult.getError() == 0) {
                // 没有错误
                // 得到最终识别结果
                LogUtils.debug("--------------", "最终识别结果：" + recognitionResult.getAsrResult());

                // 得到翻译结果
                LogUtils.debug("--------------", "翻译结果：" + recognitionResult.getTransResult());
                // The recognized text goes to tvFrom and its translation to tvTo.
                onStopReg(true, recognitionResult.getAsrResult(), recognitionResult.getTransResult());
                String file_dir_path = FileUtil.getFolderPath(mContext, "dearxy") +
                        File.separator;
            } else {
                // 识别错误
                LogUtils.debug("--------------", "语音翻译出错 错误码：" + recognitionResult.getError() + " 错误信息：" + recognitionResult.getErrorMsg());
                // On a recognition error the user is told nothing was heard, the texts stay
                // cleared, and client.play is called.
                ToastUtils.show("我什么也听不见.... ");
                onStopReg(false, "", "");
                client.play();
            }
        }
    }
}
