/*
 * A screen for setting up scrolling captions: the user types text, picks a font, a size, text and
 * background colours, an optional muted looping video background, a scroll direction and a step
 * size, and previews the scroll live. A timer built in setObservable ticks every preTime ms on the
 * main thread and, while canAutoScorll is set, moves scr01 sideways or scr02 down by scrollHeight
 * pixels. Tapping the shown scroll view turns the preview on or off, reaching the end jumps back
 * to the start, and most setting changes pause it. The iv_big button packs the settings into a
 * Bundle and opens CaptionsRollShowActivity. bindEvent uses the adapters and lists that initView
 * creates, so initView must run first.
 */
package com.dravizo.magnifiert.ui.mime.captions;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lljy.cjfdj.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.dravizo.magnifiert.popup.TypefacePopup;
import com.dravizo.magnifiert.databinding.ActivityRollCaptionsBinding;
import com.dravizo.magnifiert.entitys.BgGifInfo;
import com.dravizo.magnifiert.entitys.TypefaceEntity;
import com.dravizo.magnifiert.ui.adapter.BgColorAdapter;
import com.dravizo.magnifiert.ui.adapter.GifBgAdapter;
import com.dravizo.magnifiert.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.pop.BasePopup;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 滚动字幕
 */
public class CaptionsRollActivity extends WrapperBaseActivity<ActivityRollCaptionsBinding, BasePresenter> {

    /**
     * Font popup opened from ll_01; its selection sets the typeface string and the typeface of
     * both text views.
     */
    private TypefacePopup pop;

    /**
     * Text colour adapter for recyclerText; adapter02 serves recyclerBg, and both share listAda,
     * so a clicked position indexes that one list.
     */
    private BgColorAdapter adapter01;
    private BgColorAdapter adapter02;
    /**
     * Holds colour resource ids, not ARGB values, which is why every use goes through
     * ContextCompat.getColor.
     */
    private List<Integer> listAda;

    //资源默认黑色 191
    private int mBgColor;


    //滚动的结束标志
    private boolean isScorllBottom = false;
    /**
     * Follows the real scroll offset: the scroll listeners overwrite currentX and currentY, so
     * after a manual drag the next tick carries on from where the user left the view.
     */
    private int currentY = 0;
    /**
     * Pixels moved per tick, taken from seekBar02 and also sent to the show screen. At the 20 ms
     * period, 1 px per tick is about 50 px per second and a value of 5 is about 250; at 0 the
     * timer still ticks but nothing moves.
     */
    int scrollHeight = 1;

    //控制滚动的速度
    private long preTime = 20;
    /**
     * The one live timer subscription; setObservable replaces it and onDestroy disposes it.
     */
    Disposable disposable = null;

    //用户点击是否滚动 默认 false 不滚动
    boolean canAutoScorll = false;
    //控制滚动的方向
    private boolean isVertical = false;
    //x轴的距离
    private int currentX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_roll_captions);

        //状态栏设置
        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }

    //初始化定时器
    private void setObservable() {
        // Dispose any earlier timer first, or two timers would both add to the offset and double
        // the speed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The period is read once here, so changing preTime later has no effect until
        // setObservable runs again; ticks are observed on the main thread because scrollTo touches
        // views.
        disposable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                // Ticks keep coming while paused and only this flag gates
                                // movement, so pausing and resuming never needs a new
                                // subscription.
                                if (canAutoScorll) {
                                    if (isVertical) {
                                        currentY += scrollHeight;
                                        //只用控制View 就可以了
                                        binding.scr02.scrollTo(0, currentY);
                                    } else {
                                        currentX += scrollHeight;
                                        //只用控制View 就可以了
                                        binding.scr01.scrollTo(currentX, 0);
                                    }
                                }
                            }
                        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_se:
                // The chosen colour goes to both tv01 and tv02 so both directions look the same,
                // and to the cvColor swatch.
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("文字颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                                        binding.tv01.setTextColor(colorEnvelope.getColor());
                                        binding.tv02.setTextColor(colorEnvelope.getColor());
                                        binding.cvColor.setColor(colorEnvelope.getColor());
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12)
                        .show();
                break;
            case R.id.iv_se_bg:
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("背景颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                                        // Kept in a field because the background view keeps the
                                        // colour only as a drawable, and iv_big must read it back
                                        // for the Bundle.
                                        mBgColor = colorEnvelope.getColor();
                                        binding.conBg.setBackgroundColor(colorEnvelope.getColor());
                                        binding.cvColorBg.setColor(colorEnvelope.getColor());
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12)
                        .show();
                break;
            case R.id.iv_big:
                // Checks the input box, not tv01; text that is only spaces counts as empty.
                if (StringUtils.isEmpty(binding.etText.getText().toString().trim())) {
                    ToastUtils.showShort("请先输入文字");
                } else {
                    // Pauses the preview here so it does not keep moving behind the show screen.
                    canAutoScorll = false;
                    Bundle bundle = new Bundle();
                    // tv01 mirrors the input box through the text watcher, so this is the
                    // untrimmed text.
                    bundle.putString("text", binding.tv01.getText().toString());
                    bundle.putString("typeface", typeface);
                    // getTextSize returns pixels, the same unit the size seek bar sets with
                    // COMPLEX_UNIT_PX.
                    bundle.putFloat("textSize", binding.tv01.getTextSize());
                    bundle.putInt("textCorlor", binding.tv01.getCurrentTextColor());
                    // The keys textCorlor and bgCorlor are spelled this way, and the receiving
                    // screen must read the same keys.
                    bundle.putInt("bgCorlor", mBgColor);
                    bundle.putBoolean("isVertical", isVertical);
                    bundle.putInt("scrollHeight", scrollHeight);
                    // videoPath goes into the Bundle only when the video view is shown; after the
                    // blank first item is picked the view is GONE and the key is left out.
                    if (binding.vvBg.getVisibility() == View.VISIBLE){
                        bundle.putString("videoPath", videoPath);
                    }
                    skipAct(CaptionsRollShowActivity.class, bundle);
                }
                break;
            case R.id.ll_01:
                pop.showPopup(v, new BasePopup.OnSelectListener() {
                    @Override
                    public void onSelect(Object obj) {
                        TypefaceEntity item = (TypefaceEntity) obj;
                        // Keeps the entity's path string for the Bundle; it stays "默认" until a
                        // font is picked.
                        typeface = item.getPath();
                        binding.tv01.setTypeface(item.getType());
                        binding.tv02.setTypeface(item.getType());
                        binding.tvInputType.setText(item.getName());
                    }
                });
                break;
        }
    }


    private String typeface = "默认";


    /**
     * 在该方法中监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back, so the key is consumed here; every other key returns false
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        return false;
    }

    private GifBgAdapter videoAdapter;
    /**
     * Parsed from the JSON list with one blank BgGifInfo put at index 0, so index 0 stands for no
     * video.
     */
    private List<BgGifInfo> videoList;

    @Override
    public void bindEvent() {

        // Every click wired in the layout binding goes through onClickCallback and its switch on
        // view id.
        binding.setOnClickListener(this::onClickCallback);

        videoAdapter.setOnItemClickLitener((view, position, item) -> {
            // A null url only comes from the blank first item, which leads to the else branch that
            // clears videoPath and hides the video.
            if (videoList.get(position).getUrl() != null) {
                videoPath = videoList.get(position).getUrl();
                binding.vvBg.setVisibility(View.VISIBLE);
                binding.vvBg.setVideoPath(videoList.get(position).getUrl());
                binding.vvBg.start();
                // Once prepared, the clip loops with volume 0 so the background plays silently;
                // the completion listener reloads the same url and starts it again as a second way
                // to repeat.
                binding.vvBg.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0, 0);
                });
                binding.vvBg.setOnCompletionListener(mediaPlayer -> {
                    binding.vvBg.setVideoPath(videoList.get(position).getUrl());
                    binding.vvBg.start();
                });
            } else {
                videoPath = "";
                binding.vvBg.setVisibility(View.GONE);
            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //文字改变时，停止滚动
                canAutoScorll = false;
                // Both text views get the same text, so switching direction shows the same content
                // without copying it over.
                binding.tv01.setText(editable.toString());
                binding.tv02.setText(editable.toString());
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //字号改变时，停止滚动
                canAutoScorll = false;
                // Size in pixels is progress times two, so progress 30 gives 60 px; it is applied
                // only when the drag ends, not while it moves.
                binding.tv01.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress() * 2);
                binding.tv02.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress() * 2);
                //横竖滚动使用 width_height重置
                LinearLayout.LayoutParams param01 =
                        new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
                binding.tv02.setLayoutParams(param01);
            }
        });
        binding.switch01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //切换滚动方向
                canAutoScorll = false;
                // Checked means vertical, with scr02 shown and scr01 hidden; both offsets go back
                // to 0 so the new direction starts at the beginning.
                isVertical = b;
                currentX = 0;
                currentY = 0;
                if (b) {
                    binding.scr01.setVisibility(View.GONE);
                    binding.scr02.setVisibility(View.VISIBLE);
                } else {
                    binding.scr01.setVisibility(View.VISIBLE);
                    binding.scr02.setVisibility(View.GONE);
                }
            }
        });
        binding.seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //其他属性不用改变
                scrollHeight = seekBar.getProgress();
            }
        });
        //字体颜色选择
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // The position indexes listAda, the same list adapter02 uses, so both rows show
                // the same colours.
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, listAda.get(position)));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, listAda.get(position)));

                binding.cvColor.setColor(ContextCompat.getColor(mContext, listAda.get(position)));
            }
        });
        //背景颜色选择
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // Same colour path as the dialog branch: store mBgColor for the Bundle, paint
                // conBg, update the swatch.
                mBgColor = ContextCompat.getColor(mContext, listAda.get(position));
                binding.conBg.setBackgroundColor(ContextCompat.getColor(mContext,
                        listAda.get(position)));
                binding.cvColorBg.setColor(ContextCompat.getColor(mContext, listAda.get(position)));
            }
        });

        //滚动到末尾时复位
        binding.scr02.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // diff is 0 when the bottom of the last child lines up with the bottom of the
                // visible area. Example: child bottom 2000, view height 800, scrollY 1200 gives
                // 2000 - (800 + 1200) = 0, so the preview stops and returns to the top.
                currentY = scrollY;
                View childAt = binding.scr02.getChildAt(binding.scr02.getChildCount() - 1);
                int diff = (childAt.getBottom() - (binding.scr02.getHeight() + binding.scr02.getScrollY()));
                //滚动到底部 回到顶部
                if (diff == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentY = 0;
                    // This scrollTo calls the listener again with scrollY 0, where diff is usually
                    // not 0, so isScorllBottom is cleared again on that call.
                    binding.scr02.scrollTo(0, 0);
                } else if (isScorllBottom) {
                    isScorllBottom = false;
                }
            }
        });
        //监听点击屏幕的事件
        binding.scr02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift toggles; returning false lets the scroll view still handle
                // the touch, so lifting after a manual drag also toggles. Unlike the horizontal
                // view, this one does not check for empty text.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    canAutoScorll = !canAutoScorll;
                }
                return false;
            }
        });


        //滚动到末尾时复位
        binding.scr01.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentX = scrollX;
                View childAt = binding.scr01.getChildAt(binding.scr01.getChildCount() - 1);
                // Same end test for the horizontal view, using the child's right edge and the view
                // width: right 1500, width 1000 and scrollX 500 give diff 0.
                int diff = (childAt.getRight() - (binding.scr01.getWidth() + binding.scr01.getScrollX()));
                if (diff == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentX = 0;
                    binding.scr01.scrollTo(0, 0);
                } else if (isScorllBottom) {
                    isScorllBottom = false;
                }
            }
        });
        //监听点击屏幕的事件
        binding.scr01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // With no text entered, a tap only shows a toast and the pause state stays as
                    // it was.
                    if (StringUtils.isEmpty(binding.etText.getText().toString().trim())) {
                        ToastUtils.showShort("请先输入文字");
                    } else {
                        canAutoScorll = !canAutoScorll;
                    }
                }
                return false;
            }
        });
        //定义定时器
        setObservable();
    }

    @Override
    public void initView() {
        //资源默认黑色191
        mBgColor = ContextCompat.getColor(mContext, R.color.colorBlack191);
        pop = new TypefacePopup(mContext);
        initToolBar("");
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack191));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        listAda = new ArrayList<>();
        listAda.add(R.color.colorWhiteFFF);
        listAda.add(R.color.colorBlack191);
        listAda.add(R.color.colorPinkFEA);
        listAda.add(R.color.colorGreenADE);
        listAda.add(R.color.colorGreenA7F);
        listAda.add(R.color.colorBlue007);
        listAda.add(R.color.colorYellowFBE);
        listAda.add(R.color.colorPurpleB7A);
        listAda.add(R.color.colorOrangeFB7);
        listAda.add(R.color.colorTealFF0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(layoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(15));
        adapter01 = new BgColorAdapter(mContext, listAda, R.layout.item_bg_color);
        binding.recyclerText.setAdapter(adapter01);

        LinearLayoutManager layoutManager02 = new LinearLayoutManager(mContext);
        layoutManager02.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg.setLayoutManager(layoutManager02);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(15));
        adapter02 = new BgColorAdapter(mContext, listAda, R.layout.item_bg_color);
        binding.recyclerBg.setAdapter(adapter02);

        // Reads the asset file as a JSON string and turns it into a list of BgGifInfo entries
        // through the TypeToken.
        String assetsDate = VTBStringUtils.getJson("dongtai_wallpaper_data.json", mContext);
        Gson gson = new Gson();
        videoList = gson.fromJson(assetsDate, new TypeToken<List<BgGifInfo>>() {
        }.getType());
        // Put in front so the first cell means no video; its url is null, which the item click
        // handler treats as hiding the video.
        videoList.add(0, new BgGifInfo());
        LinearLayoutManager layoutManager03 = new LinearLayoutManager(mContext);
        layoutManager03.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerVideo.setLayoutManager(layoutManager03);
        videoAdapter = new GifBgAdapter(mContext, videoList, R.layout.gif_anim_info);
        binding.recyclerVideo.setAdapter(videoAdapter);
    }

    /**
     * Empty while no video is chosen; set from the clicked item's url otherwise.
     */
    private String videoPath = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放掉定时器
        if (disposable != null) {
            // Stops the timer so no tick touches the views after the screen is destroyed.
            disposable.dispose();
        }
    }
}
