/*
 * Shows a recognised source text and its translation. The user can translate the source again
 * between two chosen language codes, copy the texts, read both aloud, or synthesize the source
 * into an audio file. initView fills the two text views from the launching intent, sets up a
 * speech engine through getTtsListData and attaches a TransPresenterImpl. bindEvent sends clicks
 * to onClickCallback and ties the two spinners to the form/to codes. Each of the four bottom tabs
 * calls selected to highlight itself before acting, and only ll_03 reveals the language panels and
 * commit button. A translation result arrives in getTransSuccess and replaces the target text, and
 * onDestroy shuts the speech engine down.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import android.Manifest;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lljy.cjfdj.R;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.dravizo.magnifiert.databinding.ActivityTextShowBinding;
import com.dravizo.magnifiert.entitys.ContentDTO;
import com.dravizo.magnifiert.entitys.TransResultDTO;
import com.dravizo.magnifiert.utils.AudioUtil;
import com.dravizo.magnifiert.utils.VTBStringUtils;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextShowActivity extends BaseActivity<ActivityTextShowBinding, TransPresenter> implements TransView {
    /**
     * Source language code passed to presenter.translate. It starts as "zh", is replaced by the
     * key of the item picked in the first spinner, and is exchanged with to by iv_switch.
     */
    private  String form = "zh";
    /**
     * Target language code, default "en", set by the second spinner and exchanged with form by
     * iv_switch.
     */
    private  String to = "en";
    /**
     * Number of the highlighted tab, 1 to 4; the initial -1 matches no tab, so the first call to
     * selected always repaints.
     */
    private int tag = -1;
    /**
     * Path of the audio file queued by the save tab. Once it is set, later save taps only show the
     * success toast and do not synthesize again; it lasts only as long as this activity instance.
     */
    private String savePath;

    private TextToSpeech tts;
    /**
     * Maps each engine's display label to its package name; filled in getTtsListData and read to
     * choose which engine to create.
     */
    private Map tts_map = new HashMap();
    /**
     * Pitch and rate applied before every read-aloud; 1.0f is the normal value for both in the
     * TextToSpeech API.
     */
    private float pitchNum = 1.0f;
    private float speechRateNum = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_text_show);
    }

    @Override
    public void initView() {

        // Both texts come from intent extras named "from" and "to", the names ToTextActivity uses
        // when it opens this screen.
        String from = getIntent().getStringExtra("from");
        String dst = getIntent().getStringExtra("to");

        binding.tvFrom.setText(from);
        binding.tvTo.setText(dst);

        // Runs before the presenter is created; any exception during engine setup is caught inside
        // getTtsListData.
        getTtsListData();
        createPresenter(new TransPresenterImpl(this));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.spinnerOne.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {

            @Override
            public void onItemSelected(int oldIndex, String oldItem, int i, String s) {
                // Spinner items are display labels, and VTBStringUtils.getKey turns the picked
                // label into the code that translate receives.
                form = VTBStringUtils.getKey(s);
            }
        });
        binding.spinnerTwo.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {

            @Override
            public void onItemSelected(int oldIndex, String oldItem, int i, String s) {
                to = VTBStringUtils.getKey(s);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy_one:
                VTBStringUtils.copyText(this, binding.tvFrom.getText().toString());
                break;
            case R.id.iv_copy_two:
                VTBStringUtils.copyText(this, binding.tvTo.getText().toString());
                break;
            case R.id.iv_switch:
                // Exchanges the two codes, then shows the exchanged pair as spinner hints, turned
                // back into labels by VTBStringUtils.getName.
                String temp = form;
                form = to;
                to = temp;

                binding.spinnerOne.setHint( VTBStringUtils.getName(form));
                binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
                break;
            case R.id.ll_01:
                selected(1);
                // Every tab except ll_03 hides the language panels and the commit button, so the
                // translate controls are visible only while the translate tab is active.
                binding.con01.setVisibility(View.INVISIBLE);
                binding.con02.setVisibility(View.INVISIBLE);
                binding.tvCommit.setVisibility(View.INVISIBLE);
                // Both texts go to the clipboard as one entry, source first, separated by a
                // newline.
                VTBStringUtils.copyText(this, binding.tvFrom.getText().toString() + "\n" + binding.tvTo.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.ll_02:
                selected(2);
                binding.con01.setVisibility(View.INVISIBLE);
                binding.con02.setVisibility(View.INVISIBLE);
                binding.tvCommit.setVisibility(View.INVISIBLE);
                //朗读
                // Without a speech engine (see getTtsListData) there is nothing to read with.
                if (tts == null) {
                    break;
                }
                // Pitch and rate are applied on every tap, so the engine always uses the current
                // field values.
                tts.setPitch(pitchNum);
                tts.setSpeechRate(speechRateNum);
                String content = binding.tvFrom.getText().toString() + "\n" + binding.tvTo.getText().toString();
                // With both views empty, the content is just "\n", which trims to "", so a toast
                // is shown instead of speaking.
                if (content.trim().equals("")) {
                    content = "朗读内容不能为空！";
                    ToastUtils.show(content);
                    break;
                }
                // QUEUE_FLUSH drops anything still being spoken, so a repeated tap restarts
                // reading from the beginning; the app name is passed as the utterance id.
                tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, getString(R.string.app_name));
                break;
            case R.id.ll_03:
                selected(3);
                binding.con01.setVisibility(View.VISIBLE);
                binding.con02.setVisibility(View.VISIBLE);
                binding.tvCommit.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_04:
                selected(4);
                binding.con01.setVisibility(View.INVISIBLE);
                binding.con02.setVisibility(View.INVISIBLE);
                binding.tvCommit.setVisibility(View.INVISIBLE);
                // A file was already queued during this session, so the tap ends here with return
                // rather than break.
                if (!StringUtils.isEmpty(savePath)) {
                    ToastUtils.show("保存成功");
                    return;
                }
                // Saving needs the storage permission first and then a confirmation in a dialog; a
                // denial or a cancel does nothing.
                PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    // The file goes into the "dearxy" folder returned by FileUtil,
                                    // named with the value from VTBTimeUtils.currentDateParserLong
                                    // plus ".mp3".
                                    String dir = FileUtil.getFolderPath(mContext, "dearxy") + File.separator;
                                    String fileName = VTBTimeUtils.currentDateParserLong() + ".mp3";
                                    Bundle params = new Bundle();
                                    // The source text itself serves as the utterance id, both in
                                    // the bundle and in the last argument of synthesizeToFile.
                                    params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, binding.tvFrom.getText().toString());
                                    // Only the source text is synthesized, not the translation.
                                    // SUCCESS means the request was queued, so the file may still
                                    // be incomplete when the toast shows.
                                    // Without a speech engine nothing is written and the failure is shown.
                                    int result = tts == null ? TextToSpeech.ERROR : tts.synthesizeToFile(binding.tvFrom.getText().toString(),
                                            params, new File(dir + fileName), binding.tvFrom.getText().toString());
                                    if (result == TextToSpeech.SUCCESS) {
                                        ToastUtils.show("保存成功");
                                        // savePath is set only on success, so a failed attempt can
                                        // be retried by tapping again.
                                        savePath = dir + fileName;
                                    } else {
                                        ToastUtils.show("保存失败");
                                    }
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_commit:
                // The source view's text is sent with the current form/to codes; the result comes
                // back asynchronously through getTransSuccess.
                String from = binding.tvFrom.getText().toString();
                if (StringUtils.isEmpty(from)) {
                    return;
                }
                presenter.translate(from, form, to);
                break;
        }
    }

    /**
     * Repaints all four tab icons and labels: tab i gets the icon variant ending in "1" and green
     * text, and the others get the plain icon and white text. For example, selected(2) after
     * selected(1) moves the highlight from the copy tab to the read tab; a repeated selected(2)
     * returns at once.
     */
    private void selected(int i) {
        if (tag == i) {
            return;
        }
        this.tag = i;
        switch (i) {
            case 1:
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_fz1);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_ld);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_fy);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_zzyy);
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            case 2:
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_fz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_ld1);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_fy);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_zzyy);
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            case 3:
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_fz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_ld);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_fy1);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_zzyy);
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            case 4:
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_fz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_ld);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_fy);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_zzyy1);
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the speech engine.
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void getTransSuccess(TransResultDTO result) {
        // A null result leaves the target text as it was.
        if (result != null) {
            binding.tvTo.setText(result.getDst());
        }
    }

    @Override
    public void getTransBitmapSuccess(List<ContentDTO> datas) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 获取语音库
     */
    public void getTtsListData() {
        try {
            // The engine list is reversed and then index 0 is used, so the engine that
            // AudioUtil.getTtsList returned last is the one created.
            List<TextToSpeech.EngineInfo> ttsEngines = AudioUtil.getTtsList(mContext);
            // 逆向排序TTS引擎
            Collections.reverse(ttsEngines);
            // Labels are kept in an array parallel to the list. If two engines share a label, the
            // later put overwrites the earlier name in tts_map.
            String[] ttsEngineName = new String[ttsEngines.size()];
            for (int i = 0; i < ttsEngines.size(); i++) {
                ttsEngineName[i] = ttsEngines.get(i).label;
                tts_map.put(ttsEngines.get(i).label, ttsEngines.get(i).name);
            }

            // With no engines, indexing [0] throws. The catch below then leaves tts unset, and read
            // aloud and save check for that.
            tts = AudioUtil.initTTS(mContext, tts_map.get(ttsEngineName[0]).toString());
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onError(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Stops the engine after each finished utterance, for both speaking and file
                    // synthesis.
                    tts.stop();
                }

                @Override
                public void onError(String utteranceId, int errorCode) {
                }
            });

        } catch (Exception e) {
            // The exception is only printed, so the screen still opens and copy and translate keep
            // working without speech.
            e.printStackTrace();
        }
    }
}
