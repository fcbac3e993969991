/*
 * Drives an LED-style caption editor: the user types text and picks its font, size, colors,
 * direction, speed and blinking, then watches a preview scroll inside one of two scroll views. A
 * single RxJava interval, started at the end of bindEvent, ticks every preTime milliseconds on the
 * main thread. Only while canAutoScorll is true does each tick advance currentX or currentY by
 * scrollHeight and toggle the text's visibility for blinking. Touch, scroll and settings listeners
 * share those fields: lifting a finger on the preview toggles scrolling, most edits stop it, and
 * reaching the end stops it and rewinds to the start. The big-view button copies the current
 * settings into a Bundle for LedShowActivity.
 */
package com.dravizo.magnifiert.ui.mime.captions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lljy.cjfdj.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.dravizo.magnifiert.popup.TypefacePopup;
import com.dravizo.magnifiert.databinding.ActivityRollLedBinding;
import com.dravizo.magnifiert.entitys.TypefaceEntity;
import com.dravizo.magnifiert.ui.adapter.BgColorAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;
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
 * Hosts the editor screen; the previews tv01 (horizontal, in scr01) and tv02 (vertical, in scr02)
 * always get the same text, size, font and color, so switching direction needs no copying.
 */
public class LedActivity extends WrapperBaseActivity<ActivityRollLedBinding, BasePresenter> {
    /**
     * Feeds text-color choices; it is created in initView, which must run before bindEvent
     * registers its click listener on it.
     */
    private BgColorAdapter adapter01;
    /**
     * Feeds background-color choices from the same listAda.
     */
    private BgColorAdapter adapter02;
    /**
     * Holds color resource ids, not color values; each click resolves one with
     * ContextCompat.getColor.
     */
    private List<Integer> listAda;
    private boolean isScorllBottom = false;
    private int currentY = 0;    //记录滚动的距离
    /**
     * Pixels added per tick; seekBar02 overwrites it, and 0 leaves the text standing still.
     */
    int scrollHeight = 1;
    /**
     * Tick period in milliseconds, and also the amount flickerTime grows on each active tick.
     */
    private long preTime = 20;
    /**
     * The running interval subscription; setObservable replaces it and onDestroy disposes it.
     */
    Disposable disposable = null;
    /**
     * Gate checked on every tick; the interval keeps ticking while this is false, so only this
     * flag starts and stops motion.
     */
    boolean canAutoScorll = false;
    private boolean isVertical = false;//是否是纵向滚动


    /**
     * Kept alongside the view's background so iv_big can pass it on; initView sets it to
     * colorBlack191.
     */
    private int mBgColor;//背景色

    private int currentX = 0;    //记录滚动的距离
    private boolean isFlicker = false;//是否闪动

    /**
     * Font path passed to LedShowActivity; it is replaced by the path of whatever TypefacePopup
     * returns.
     */
    private String typeface="默认";


    /**
     * Grows only while scrolling is on, so blinking pauses along with the motion.
     */
    private long flickerTime = 0;//闪动计时

    private TypefacePopup pop;


    /**
     * Disposes any earlier subscription first, so two intervals never run at once and double the
     * speed.
     */
    private void setObservable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Observable.interval keeps its timer on the io scheduler, while observeOn hands each tick
        // to the main thread, where views may be changed.
        disposable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (canAutoScorll){
                            flickerTime+=preTime;
                            if (isVertical) {
                                currentY = currentY + scrollHeight;
                                binding.scr02.scrollTo(0, currentY);
                                // Blinks when flickerTime is a multiple of preTime times the
                                // seekBar03 value; with preTime 20 and a value of 5, the text
                                // toggles every 100 ms, which is every fifth active tick.
                                if (isFlicker && flickerTime%(preTime * binding.seekBar03.getProgress())==0)
                                    binding.tv02.setVisibility(binding.tv02.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                            } else {
                                // Horizontal mode mirrors the vertical branch on the x axis, using
                                // scr01 and tv01.
                                currentX = currentX + scrollHeight;
                                binding.scr01.scrollTo(currentX, 0);
                                if (isFlicker && flickerTime%(preTime * binding.seekBar03.getProgress())==0)
                                    binding.tv01.setVisibility(binding.tv01.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                            }
                        }

                    }
                });
    }

    @Override
    public void bindEvent() {
        // Routes binding clicks to onClickCallback, which picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
        // Each radio button shows exactly one of the three settings panels and hides the other
        // two.
        binding.rgSet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_01:
                        binding.con01.setVisibility(View.VISIBLE);
                        binding.con02.setVisibility(View.GONE);
                        binding.con03.setVisibility(View.GONE);
                        break;
                    case R.id.rb_02:
                        binding.con01.setVisibility(View.GONE);
                        binding.con02.setVisibility(View.VISIBLE);
                        binding.con03.setVisibility(View.GONE);
                        break;
                    case R.id.rb_03:
                        binding.con01.setVisibility(View.GONE);
                        binding.con02.setVisibility(View.GONE);
                        binding.con03.setVisibility(View.VISIBLE);
                        break;
                }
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
                // Editing stops the animation; the text goes into both previews so either
                // direction shows it.
                canAutoScorll = false;
                binding.tv01.setText(editable.toString());
                binding.tv02.setText(editable.toString());
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                canAutoScorll = false;
                // Text size in pixels is twice the progress, so a progress of 30 gives 60 px; it
                // is applied on release rather than on every drag step.
                binding.tv01.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress() * 2);
                binding.tv02.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress() * 2);
                // Replaces tv02's layout params with wrap-content width and match-parent height,
                // which requires tv02's parent to be a LinearLayout.
                binding.tv02.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });

        binding.switch01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changing direction stops scrolling and zeroes both offsets, so the next tick
                // starts the newly shown view from its beginning.
                canAutoScorll = false;
                isVertical = b;
                currentX = 0;    //纵向横向切换时都归零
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Speed takes effect on the next tick; at the 20 ms period, a progress of 3 moves
                // the text 150 px per second.
                scrollHeight = seekBar.getProgress();

            }
        });

        binding.switch02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning blinking off makes both previews visible, so text hidden mid-blink does
                // not stay hidden.
                isFlicker = b;
                if (!isFlicker) {
                    binding.tv01.setVisibility(View.VISIBLE);
                    binding.tv02.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // The same resolved color goes to both previews and to the cvColor swatch.
                binding.tv01.setTextColor(ContextCompat.getColor(mContext, listAda.get(i)));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, listAda.get(i)));
                binding.cvColor.setColor(ContextCompat.getColor(mContext, listAda.get(i)));
            }
        });
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // Also stored in mBgColor, because iv_big reads the background color from that
                // field, not from the view.
                mBgColor=ContextCompat.getColor(mContext, listAda.get(i));
                binding.conBg.setBackgroundColor(ContextCompat.getColor(mContext, listAda.get(i)));
                binding.cvColorBg.setColor(ContextCompat.getColor(mContext, listAda.get(i)));
            }
        });

        binding.scr02.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Syncing currentY with the real position lets the next tick continue from
                // wherever a manual drag left the view.
                currentY = scrollY;
                int scrollViewMeasuredHeight = binding.scr02.getHeight();
                // Measures against the last child's bottom edge.
                View child = binding.scr02.getChildAt(binding.scr02.getChildCount() - 1);
                int childMeasuredHeight = child.getBottom();
                // The distance left to scroll: child bottom minus (viewport height + scrollY).
                // With a bottom of 1000, a height of 400 and scrollY 600, it is 0, which means the
                // end.
                int offset = childMeasuredHeight - (scrollViewMeasuredHeight + binding.scr02.getScrollY());
                // reached the end: stop and jump back to the start
                if (offset == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentY = 0;
                    binding.scr02.scrollTo(0, 0);
                } else {
                    if (isScorllBottom)
                        isScorllBottom = false;
                }
            }
        });
        // A finger lift toggles scrolling on or off; returning false lets the scroll view still
        // handle the touch, so manual dragging keeps working.
        binding.scr02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    canAutoScorll = !canAutoScorll;
                }
                return false;
            }
        });

        // Horizontal twin of the scr02 listener, comparing the last child's right edge with the
        // viewport width plus scrollX; with a right edge of 1200, a width of 500 and scrollX 700,
        // the offset is 0 and the preview rewinds.
        binding.scr01.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentX = scrollX;
                int scrollViewMeasuredWidth = binding.scr01.getWidth();
                View child = binding.scr01.getChildAt(binding.scr01.getChildCount() - 1);
                int childMeasuredWidth = child.getRight();
                int offset = childMeasuredWidth - (scrollViewMeasuredWidth + binding.scr01.getScrollX());
                if (offset == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentX = 0;
                    binding.scr01.scrollTo(0, 0);
                } else {
                    if (isScorllBottom)
                        isScorllBottom = false;
                }
            }
        });

        binding.scr01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unlike the vertical view, a lift here toggles scrolling only when the trimmed
                // input is non-empty; otherwise it shows a short toast.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (StringUtils.isEmpty(binding.etText.getText().toString().trim()))
                        ToastUtils.showShort("请先输入文字");
                    else
                        canAutoScorll = !canAutoScorll;
                }
                return false;
            }
        });
        // Starts the ticker last, after the adapters and listeners are in place; it idles until
        // canAutoScorll turns true.
        setObservable();
    }

    @Override
    public void initView() {
        // The default background matches the colorBlack191 entry of the palette.
        mBgColor= ContextCompat.getColor(mContext, R.color.colorBlack191);
        pop=new TypefacePopup(mContext);

        initToolBar("");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        // Ten palette entries shared by both horizontal lists; item position i indexes this list
        // in the click handlers.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerText.setLayoutManager(linearLayoutManager);
        binding.recyclerText.addItemDecoration(new ItemDecorationPading(15));
        adapter01 = new BgColorAdapter(mContext, listAda, R.layout.item_bg_color);
        binding.recyclerText.setAdapter(adapter01);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBg.setLayoutManager(linearLayoutManager1);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(15));
        adapter02 = new BgColorAdapter(mContext, listAda, R.layout.item_bg_color);
        binding.recyclerBg.setAdapter(adapter02);
        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches by clicked view id; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.ll_01:
                // The popup hands back a TypefaceEntity; its path is kept for LedShowActivity, its
                // Typeface is applied to both previews, and its name is shown in tvInputType.
                pop.showPopup(v, new BasePopup.OnSelectListener() {
                    @Override
                    public void onSelect(Object o) {
                        TypefaceEntity typefaceEntity = (TypefaceEntity) o;
                        typeface=typefaceEntity.getPath();
                        binding.tv01.setTypeface(typefaceEntity.getType());
                        binding.tv02.setTypeface(typefaceEntity.getType());
                        binding.tvInputType.setText(typefaceEntity.getName());
                    }
                });
                break;
            case R.id.iv_big:
                // Refuses to open the full view for empty or whitespace-only text.
                if (StringUtils.isEmpty(binding.etText.getText().toString().trim())) {
                    ToastUtils.showShort("请先输入文字");
                    return;
                }
                // Stops the preview before leaving; the bundle keys must match what
                // LedShowActivity reads, spellings included as they stand.
                canAutoScorll = false;
                Bundle bundle=new Bundle();
                bundle.putString("text",binding.tv01.getText().toString());
                bundle.putString("typeface",typeface);
                // getTextSize returns pixels, matching the px unit set by the size slider.
                bundle.putFloat("textSize",binding.tv01.getTextSize());
                bundle.putInt("textCorlor",binding.tv01.getCurrentTextColor());
                bundle.putInt("bgCorlor",mBgColor);
                bundle.putBoolean("isVertical",isVertical);
                bundle.putInt("scrollHeight",scrollHeight);
                bundle.putBoolean("isFlicker",isFlicker);
                bundle.putInt("flickerSize",binding.seekBar03.getProgress());
                skipAct(LedShowActivity.class,bundle);
                break;
            case R.id.iv_se:
                // Text color picker; the chosen color goes to both previews and to the cvColor
                // swatch. Both pickers use one preference name, so the library's saved picker
                // state is shared between them.
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("文字颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new com.skydoves.colorpickerview.listeners.ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope e, boolean b) {
                                        binding.tv01.setTextColor(e.getColor());
                                        binding.tv02.setTextColor(e.getColor());
                                        binding.cvColor.setColor(e.getColor());
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true) // show the AlphaSlideBar.
                        .attachBrightnessSlideBar(true)  // show the BrightnessSlideBar.
                        .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                        .show();
                break;
            case R.id.iv_se_bg:
                // Background color picker; unlike the text picker, it also updates mBgColor so the
                // chosen color reaches LedShowActivity.
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("背景颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new com.skydoves.colorpickerview.listeners.ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope e, boolean b) {
                                        mBgColor=e.getColor();
                                        binding.conBg.setBackgroundColor(e.getColor());
                                        binding.cvColorBg.setColor(e.getColor());
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true) // show the AlphaSlideBar.
                        .attachBrightnessSlideBar(true)  // show the BrightnessSlideBar.
                        .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                        .show();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds activity_roll_led as this screen's layout.
        setDataBindingLayout(R.layout.activity_roll_led);
        // statusBarDarkFont(false) asks for light status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer touches this activity's views after destruction.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing; every other key returns false without
        // reaching super.onKeyDown.
        if ( keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
