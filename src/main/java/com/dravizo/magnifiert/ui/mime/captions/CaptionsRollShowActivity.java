/*
 * Shows one caption text full-screen, scrolling either horizontally (scr01/tv01) or vertically
 * (scr02/tv02), over an optional muted looping background video. initView applies the intent
 * extras to both text views, shows the matching scroll view and may save the settings as a record.
 * bindEvent then wires the listeners and starts a timer. The timer and the scroll listeners share
 * currentX/currentY and canAutoScorll. Each tick advances the position by scrollHeight while
 * enabled, the listeners resync the position from the real scroll, and at the end they stop
 * scrolling and jump back to the start.
 */
package com.dravizo.magnifiert.ui.mime.captions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.databinding.ActivityRollCaptionsShowBinding;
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

public class CaptionsRollShowActivity extends BaseActivity<ActivityRollCaptionsShowBinding, BasePresenter> {

    /**
     * Set when either scroll view reaches its end, and cleared on the next scroll change that
     * leaves the end.
     */
    private boolean isScorllBottom = false;
    private int currentY = 0;//当前滚动的y位置
    /**
     * Pixels moved per tick. With preTime at 20 ms and the default step of 1 this is about 50 px
     * per second; a step of 3 gives about 150.
     */
    int scrollHeight = 1;
    private long preTime = 20L;
    Disposable disposable = null;
    /**
     * Starts false, so nothing moves until the first tap. Each finger lift toggles it, and
     * reaching the end forces it back to false.
     */
    boolean canAutoScorll = false;
    private boolean isVertical = false;
    /**
     * Horizontal counterpart of currentY, advanced by the timer and overwritten by scr01's scroll
     * listener with the actual scroll position.
     */
    private int currentX = 0;
    private void setObservable() {
        // Drops any running timer first, so repeated calls never leave two timers stepping the
        // same position.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        disposable = Observable
                .interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Ticks keep arriving on the main thread while paused; they do nothing
                        // until a tap enables scrolling.
                        if (canAutoScorll){
                            if (isVertical){
                                currentY += scrollHeight;
                                binding.scr02.scrollTo(0, currentY);
                            }else {
                                currentX += scrollHeight;
                                binding.scr01.scrollTo(currentX, 0);
                            }

                        }

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        //设置事件
        binding.scr02.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentY = scrollY;
                //剩余可滚动距离
                int offset = binding.scr02.getChildAt(binding.scr02.getChildCount() - 1).getBottom()
                        - (
                        binding.scr02.getHeight() + binding.scr02.getScrollY());
                //滚动到底部了
                if (offset == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentY = 0;
                    binding.scr02.scrollTo(0, 0);
                } else {
                    if (isScorllBottom) isScorllBottom = false;
                }
            }
        });

        binding.scr02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any ACTION_UP toggles, so releasing after a manual drag also flips auto-scroll.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    canAutoScorll = !canAutoScorll;
                }
                // Returning false lets the scroll view still handle the touch, so manual dragging
                // keeps working.
                return false;
            }
        });

        //设置事件
        binding.scr01.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentX = scrollX;
                //剩余可滚动距离
                int offset = binding.scr01.getChildAt(binding.scr01.getChildCount() - 1).getRight()
                        - (
                        binding.scr01.getWidth() + binding.scr01.getScrollX());

                //滚动到最右边了
                if (offset == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentX = 0;
                    binding.scr01.scrollTo(0, 0);
                } else {
                    if (isScorllBottom) isScorllBottom = false;
                }
            }
        });

        binding.scr01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    canAutoScorll = !canAutoScorll;
                }
                return false;
            }
        });

        // Started after the listeners exist; it begins paused because canAutoScorll is false.
        setObservable();
    }

    @Override
    public void initView() {
        String typeface = getIntent().getStringExtra("typeface");
        // Missing extras fall back to 24 for the size and to the two colour resources.
        float textSize = getIntent().getFloatExtra("textSize", 24);
        @ColorInt int textColor = getIntent().getIntExtra("textCorlor", ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        @ColorInt int bgColor = getIntent().getIntExtra("bgCorlor", ContextCompat.getColor(mContext,R.color.colorBlack191));
        binding.conBg.setBackgroundColor(bgColor);

        // The literal label compared here selects the system default face; any other name is
        // loaded bold through FontCache.
        if ("默认".equals(typeface)){
            binding.tv01.setTypeface(Typeface.DEFAULT);
            binding.tv02.setTypeface(Typeface.DEFAULT);
        }else {
            binding.tv01.setTypeface(FontCache.getTypeface(typeface, mContext, Typeface.BOLD));
            binding.tv02.setTypeface(FontCache.getTypeface(typeface, mContext, Typeface.BOLD));
        }
        binding.tv01.setTextSize(textSize);
        binding.tv01.setTextColor(textColor);
        binding.tv02.setTextSize(textSize);
        binding.tv02.setTextColor(textColor);


        String currentMessage = getIntent().getStringExtra("text");
        binding.tv01.setText(currentMessage);
        binding.tv02.setText(currentMessage);

        isVertical = getIntent().getBooleanExtra("isVertical" , false);
        scrollHeight = getIntent().getIntExtra("scrollHeight" , 1);
        String videoPath = getIntent().getStringExtra("videoPath");

        // Only one scroll view is visible, and the timer moves only the one matching isVertical.
        if (isVertical) {
            binding.scr01.setVisibility(View.GONE);
            binding.scr02.setVisibility(View.VISIBLE);
        } else  {
            binding.scr01.setVisibility(View.VISIBLE);
            binding.scr02.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(videoPath)){
            binding.vvBg.setVisibility(View.VISIBLE);
            binding.vvBg.setVideoPath(videoPath);
            binding.vvBg.start();
            // Once prepared, playback restarts looped and muted, so the video acts as a silent
            // background.
            binding.vvBg.setOnPreparedListener(mp -> {
                mp.start(); //开始播放
                mp.setLooping(true);
                mp.setVolume(0,0);

            });
            // Reloading the path on completion restarts playback after the video finishes,
            // alongside setLooping.
            binding.vvBg.setOnCompletionListener(mp -> {
                binding.vvBg.setVideoPath(videoPath);//重新设置VideoPath，实现循环播放
                binding.vvBg.start();//自动播放
            });

        }

        String key = getIntent().getStringExtra("key");
        // With no key extra, the current settings are stored as a new captions record stamped with
        // the current time; when a key is passed, nothing is inserted.
        if (StringUtils.isEmpty(key)){
            //保存记录
            RecordEntity recordEntity = new RecordEntity();
            recordEntity.setType("captions");
            recordEntity.setText(currentMessage);
            recordEntity.setTextSize(textSize);
            recordEntity.setTextColor(textColor);
            recordEntity.setTypeface(typeface);
            recordEntity.setBgColor(bgColor);
            recordEntity.setVideoPath(videoPath);
            recordEntity.setVertical(isVertical);
            recordEntity.setScrollHeight(scrollHeight);
            recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
        }
    }

    @Override
    public void onClickCallback(View view) {
        /**
         * 按钮点击回调
         */
        int id = view.getId();
        // Only the back icon is handled here, and it closes the screen while the hardware back key
        // is swallowed.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_roll_captions_show);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled, so it does not close the screen; other keys return false
        // without reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so later ticks no longer scroll views of a destroyed screen.
        if (disposable != null) disposable.dispose();
    }

}
