/*
 * Shows one caption as a full-screen scrolling LED sign. initView reads the text, font, size,
 * colors, direction, step size and flicker settings from the launching intent and applies them to
 * both text views. It shows only the horizontal container (scr01) or the vertical one (scr02), and
 * adds a history record when no key extra is given. setObservable runs a timer every preTime ms
 * that moves the visible container by scrollHeight pixels while canAutoScorll is true. A finger
 * lift toggles that flag, and reaching the end of the content resets the offset to zero and stops
 * it.
 */
package com.dravizo.magnifiert.ui.mime.captions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.databinding.ActivityRollLedShowBinding;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.utils.FontCache;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LedShowActivity extends BaseActivity<ActivityRollLedShowBinding, BasePresenter> {

    /**
     * Set by either container's scroll listener when a scroll change lands exactly at the end, and
     * cleared by the next change that is not at the end.
     */
    private boolean isScorllBottom = false;
    /**
     * Vertical offset the timer scrolls to; the scroll listener overwrites it with the real
     * scrollY, so after a manual drag the timer continues from there.
     */
    private int currentY = 0;
    /**
     * Pixels added per tick; initView replaces the default 1 with the intent value. Example: 2 px
     * every 20 ms gives 100 px per second.
     */
    int scrollHeight = 1;
    /**
     * Timer period in milliseconds and also the amount added to flickerTime each tick, so flicker
     * phases are whole multiples of it.
     */
    private long preTime = 20;

    /**
     * Current timer subscription, kept so setObservable can replace it and onDestroy can stop it.
     */
    Disposable disposable = null;

    /**
     * Starts false, so nothing moves until the first tap; each finger lift flips it, and reaching
     * the end clears it.
     */
    boolean canAutoScorll = false;
    private boolean isVertical = false;
    private int currentX =0;
    private boolean isFlicker = false;
    /**
     * Number of ticks between visibility toggles; it is part of a divisor in the flicker test, so
     * it must be positive.
     */
    private int flickerSize = 1;
    /**
     * Milliseconds of auto-scroll time; it grows only on ticks while scrolling is on, so paused
     * time does not shift the flicker phase.
     */
    private long flickerTime = 0;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.scr02.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //这个就是滑动距离
                currentY = scrollY;
                // End test: the last child's bottom equals the viewport's lower edge. Example:
                // child bottom 1000, height 400, scrollY 600 gives 1000 - (400 + 600) = 0.
                if (binding.scr02.getChildAt(binding.scr02.getChildCount() - 1).getBottom()
                        - (binding.scr02.getHeight() + binding.scr02.getScrollY()) == 0){
                    //达到底部,停止移动
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentY = 0;
                    // Jumps back to the start with the timer stopped, so the text rests at its
                    // beginning until the next tap.
                    binding.scr02.scrollTo(0, currentY);
                } else if(isScorllBottom){
                    isScorllBottom = false;
                }
            }
        });


        binding.scr02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift toggles, so a tap, or a drag that ends on this view, flips
                // auto-scroll exactly once.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    canAutoScorll = !canAutoScorll;
                }
                // Returning false leaves the event to the scroll view, so manual dragging keeps
                // working.
                return false;
            }
        });
        binding.scr01.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentX = scrollX;
                // Same end test horizontally: the last child's right edge against width plus
                // scrollX.
                if (binding.scr01.getChildAt(binding.scr01.getChildCount() - 1).getRight()
                        - (binding.scr01.getWidth() + binding.scr01.getScrollX()) == 0){
                    //达到最右端,停止移动
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentX = 0;
                    binding.scr01.scrollTo(currentX, 0);
                } else if(isScorllBottom){
                    isScorllBottom = false;
                }
            }
        });
        binding.scr01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    canAutoScorll = !canAutoScorll;
                }
                return false;
            }
        });

        // Starts the timer here; ticks do nothing until canAutoScorll turns true.
        setObservable();
    }

    private void setObservable(){
        //每隔一段时间，向后移动文字
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }

        // The first tick comes after one period. Ticks are produced on a background scheduler and
        // delivered on the main thread, where the views may be changed.
        disposable = Observable
                .interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Throwable {

                if(canAutoScorll){
                    //这里就是设置滑动跑马灯了，判断然后移动
                    flickerTime += preTime;
                    // Moves only the container that initView made visible for the same isVertical
                    // value.
                    if(isVertical){
                        currentY += scrollHeight;
                        binding.scr02.scrollTo(0, currentY);
                        // Toggles every flickerSize ticks. Example: preTime 20, flickerSize 3
                        // makes the divisor 60; flickerTime 20 and 40 skip, and 60 and 120 toggle.
                        if(isFlicker&&flickerTime%(preTime*flickerSize)==0){
                            binding.tv02.setVisibility(binding.tv02.getVisibility()!=View.VISIBLE?View.VISIBLE:View.INVISIBLE);
                        }
                    }else{
                        currentX += scrollHeight;
                        binding.scr01.scrollTo(currentX, 0);
                        if(isFlicker&&flickerTime%(preTime*flickerSize)==0){
                            binding.tv01.setVisibility(binding.tv01.getVisibility()!=View.VISIBLE?View.VISIBLE:View.INVISIBLE);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initView() {
        // Absent extras fall back to text size 24 and the two resource colors.
        String font = getIntent().getStringExtra("typeface");
        float textSize = getIntent().getFloatExtra("textSize",24);
        int textCorlor = getIntent().getIntExtra("textCorlor", ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        int bgCorlor = getIntent().getIntExtra("bgCorlor", ContextCompat.getColor(mContext,R.color.colorBlack191));

        binding.conBg.setBackgroundColor(bgCorlor);
        // A font value equal to this literal label uses the system default typeface; any other
        // value goes to FontCache with bold style.
        if("默认".equals(font)){
            binding.tv01.setTypeface(Typeface.DEFAULT);
            binding.tv02.setTypeface(Typeface.DEFAULT);
        }else{
            binding.tv01.setTypeface(FontCache.getTypeface(font, mContext, Typeface.BOLD));
            binding.tv02.setTypeface(FontCache.getTypeface(font, mContext, Typeface.BOLD));
        }
        binding.tv01.setTextSize(textSize);
        binding.tv01.setTextColor(textCorlor);
        binding.tv02.setTextSize(textSize);
        binding.tv02.setTextColor(textCorlor);

        String text = getIntent().getStringExtra("text");
        binding.tv01.setText(text);
        binding.tv02.setText(text);

        // These four values are read by the timer on every tick.
        isVertical = getIntent().getBooleanExtra("isVertical", false);
        scrollHeight = getIntent().getIntExtra("scrollHeight", 1);
        isFlicker = getIntent().getBooleanExtra("isFlicker", false);
        flickerSize = getIntent().getIntExtra("flickerSize", 1);

        if(isVertical){
            binding.scr01.setVisibility(View.GONE);
            binding.scr02.setVisibility(View.VISIBLE);
        }else{
            binding.scr01.setVisibility(View.VISIBLE);
            binding.scr02.setVisibility(View.GONE);
        }

        //是否需要保存历史
        if(StringUtils.isEmpty(getIntent().getStringExtra("key"))){
            RecordEntity recordEntity = new RecordEntity();
            recordEntity.setType("led");
            recordEntity.setText(text);
            recordEntity.setTextSize(textSize);
            recordEntity.setTextColor(textCorlor);
            recordEntity.setTypeface(font);
            recordEntity.setBgColor(bgCorlor);
            recordEntity.setVideoPath("");
            recordEntity.setVertical(isVertical);
            recordEntity.setScrollHeight(scrollHeight);
            recordEntity.setFlicker(isFlicker);
            recordEntity.setFlickerSize(flickerSize);
            recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            // The record holds the same values just applied to the views, with an empty video path
            // and a creation time from VTBTimeUtils.
            DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
        }
    }


    @Override
    public void onClickCallback(View v) {
        // The back icon is the only way out of this screen, since onKeyDown consumes the hardware
        // back key.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_roll_led_show);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick touches the views of a destroyed activity.
        if(disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back; all other keys return false without calling super, marking them unhandled
        // here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return false;
    }
}
