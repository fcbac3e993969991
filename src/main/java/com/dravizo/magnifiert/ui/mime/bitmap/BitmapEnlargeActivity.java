/*
 * Shows the image file named by the "path" extra and offers four tools over it: saving a render of
 * the work area, a magnifier whose scale follows the rsb02 slider, a row of named filters, and
 * text recognition in ToTextActivity. initView decodes the file into mBitmap, lays it out through
 * onShow, and builds the filter row and the magnifier, while bindEvent wires clicks and the
 * slider. Filters run in FilterTask off the main thread on a copy of mBitmap, and each result
 * replaces the displayed image and is kept in fliterBit until the next one. selected only
 * recolours the tool bar.
 */
package com.dravizo.magnifiert.ui.mime.bitmap;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityBitmapEnlargeBinding;
import com.dravizo.magnifiert.ui.mime.toText.ToTextActivity;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.dravizo.magnifiert.widget.view.MagnifierView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

public class BitmapEnlargeActivity extends BaseActivity<ActivityBitmapEnlargeBinding, BasePresenter> {

    /**
     * Kept unchanged: filter index 0 puts it back on screen, and every filter starts from a copy
     * of it.
     */
    private Bitmap mBitmap;//原图bitmap
    private MagnifierView magnifierView;
    private MagnifierView.Builder mvBuilder;
    /**
     * Tool currently highlighted by selected; -1 matches no tool, so the first call always
     * repaints.
     */
    private int tag = -1;

    private String mUrl;

    /**
     * Filter names from R.array.filters; a name's index is the filter type passed to
     * PhotoProcessing.filterPhoto, and index 0 means the unfiltered image.
     */
    private String[] fliters;
    /**
     * Last filter result on screen, recycled when the next result replaces it.
     */
    private Bitmap fliterBit;

    /**
     * Renders a view into a new bitmap of its current on-screen size, so it must run after layout;
     * Bitmap.createBitmap throws for a zero width or height.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        // ARGB_8888 takes four bytes per pixel: a 1080 x 1920 view needs 1080 × 1920 × 4 =
        // 8,294,400 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        // Filling white first makes transparent areas of the view come out white rather than
        // transparent.
        c.drawColor(Color.WHITE /*backgroundColor*/);
        v.draw(c);

        return bmp;
    }

    /**
     * Highlights one of the four tool buttons: the chosen one gets its "1" icon variant and a
     * green label, the other three get plain icons and white labels. Repeating the current tag
     * returns early; a tag outside 1..4 is stored but repaints nothing.
     */
    private void selected(int tag) {
        if (this.tag == tag) {
            return;
        } else {
            this.tag = tag;
        }
        switch (tag) {
            case 1: {
                //选择
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_xz1);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_fd);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_lj);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_sbwz);

                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            }
            case 2: {
                //放大
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_xz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_fd1);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_lj);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_sbwz);

                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            }
            case 3: {
                //滤镜
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_xz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_fd);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_lj1);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_sbwz);

                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;
            }
            case 4: {
                //识别
                binding.iv01.setImageResource(R.mipmap.aa_tpfd_xz);
                binding.iv02.setImageResource(R.mipmap.aa_tpfd_fd);
                binding.iv03.setImageResource(R.mipmap.aa_tpfd_lj);
                binding.iv04.setImageResource(R.mipmap.aa_tpfd_sbwz1);

                binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenA7F));
                break;
            }
        }
    }

    /**
     * Builds one tappable label per filter name in filterGroup; every label shares the same params
     * object.
     */
    private void setUpFliters() {
        fliters = getResources().getStringArray(R.array.filters);
        if (fliters == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // LayoutParams margins are in pixels, so the 20 + 20 spacing looks smaller on denser
        // screens.
        params.leftMargin = 20;
        params.rightMargin = 20;

        // Clearing first means a repeated call replaces the labels instead of appending a second
        // set.
        binding.filterGroup.removeAllViews();

        final int size = fliters.length;
        for (int i = 0; i < size; i++) {
            TextView text = new TextView(mContext);
            text.setTextColor(Color.BLACK);
            text.setTextSize(20);
            text.setText(fliters[i]);
            binding.filterGroup.addView(text, params);
            // The tag holds the label's index; FilterClickListener reads it back as an Integer, so
            // it must stay an int here.
            text.setTag(i);
            text.setOnClickListener(new FilterClickListener());
        }
    }

    @Override
    public void bindEvent() {
        // Routes the layout's bound clicks to onClickCallback, which switches on the view id.
        binding.setOnClickListener(this::onClickCallback);

        binding.rsb02.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                //左数值  右数值  是否来自用户
                try {
                    // The slider's left value is used directly as the magnifier scale (1 to 10
                    // after initView); a failure, for example while magnifierView is still null,
                    // only prints the stack trace.
                    magnifierView.setScale(leftValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                LogUtils.debug("------------------", "" + view.getLeftSeekBar().getProgress());
            }
        });

    }

    @Override
    public void initView() {
        // A missing extra or an undecodable file leaves mBitmap null: nothing is shown and filters
        // finish without a result, but the filter row and magnifier are still built.
        mUrl = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mUrl);

        if (mBitmap != null) {
            onShow();
        }

        setUpFliters();

        mvBuilder = new MagnifierView.Builder(mContext);
        // Magnifier starts at (100, 200) with a 320 x 320 size, 2x scale, a border width of 6 and
        // the colour "#ff00ff".
        magnifierView = mvBuilder.initLocation(100, 200).viewSize(320, 320).scale(2f).borderWidth(6).color("#ff00ff").build();

        // Range 1..10 with progress 2 matches the builder's 2x scale, so the thumb starts at the
        // magnifier's initial scale.
        binding.rsb02.setRange(1, 10);
        binding.rsb02.setProgress(2);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Magnify (ll_02) and filter (ll_03) repaint the bar through selected; save (ll_01) and
        // recognition (ll_04) leave the highlight as it is.
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.ll_01:
                // Saving takes the storage permission, then a confirmation, then CoreManager's
                // onPass. The file is named from VTBTimeUtils.currentDateParserLong() plus
                // ".jpg".
                PermissionUtil.requestPermissions(BitmapEnlargeActivity.this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            DialogUtil
                                    .showConfirmDialog(mContext, "",
                                            "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                                @Override
                                                public void onConfirm() {
                                                    CoreManager.getInstance()
                                                            .runWithCheck(BitmapEnlargeActivity.this, new CoreManager.OnCheckPassListener() {
                                                                @Override
                                                                public void onPass() {
                                                                    // Captures workSpace as it is drawn at the moment
                                                                    // the user confirms.
                                                                    Bitmap bitmap = loadBitmapFromView(binding.workSpace);
                                                                    if (bitmap != null) {
                                                                        String path = FileUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                                        LogUtils.debug("-------------", "" + path);
                                                                        // saveBitmap gives an empty path when the file could not be written.
                                                                        ToastUtils.show(path.isEmpty() ? "保存失败" : "保存成功");
                                                                    }
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void cancel() {
                                                }
                                            });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.ll_02:
                //放大
                selected(2);
                magnifierView.show();

                binding.cropPanel.setVisibility(View.GONE);
                binding.con02.setVisibility(View.VISIBLE);
                binding.con03.setVisibility(View.GONE);
                break;
            case R.id.ll_03:
                //滤镜
                selected(3);
                magnifierView.hide();

                binding.cropPanel.setVisibility(View.GONE);
                binding.con02.setVisibility(View.GONE);
                binding.con03.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_04:
                //识别
                Bundle bundle = new Bundle();
                // Recognition always gets the original file path, not the filtered image on
                // screen.
                bundle.putString("path", mUrl);
                skipAct(ToTextActivity.class, bundle);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bitmap_enlarge);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

    }

    /**
     * Shows mBitmap fitted to the screen with zooming off, so the on-screen bitmap rectangle stays
     * fixed and the crop panel can be matched to it once.
     */
    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        binding.mainImage.setScaleEnabled(false);

        // Posting waits until the view has been laid out; before that getBitmapRect has no fitted
        // size to report.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF corpRetF = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(corpRetF);
            }
        });

    }


    /**
     * Filters a copy of mBitmap off the main thread; a loading dialog covers the work from
     * onPreExecute until the result or a cancellation arrives. Each click creates a new task, so
     * its fields start empty.
     */
    private final class FilterTask extends AsyncTask<Integer, Void, Bitmap> {
        private Bitmap workBitmap;
        private Dialog loadingDialog;

        @Override
        protected Bitmap doInBackground(Integer... params) {
            int type = params[0];
            // Without a decoded image there is nothing to filter; the null result keeps the screen as it is.
            if (mBitmap == null) {
                return null;
            }
            if (workBitmap != null && !workBitmap.isRecycled()) {
                workBitmap.recycle();
            }

            // The mutable ARGB_8888 copy is what filterPhoto works on, leaving mBitmap intact for
            // the index-0 reset and for the next filter.
            workBitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));

            // The filter type is the label index, e.g. tapping the third label passes 2.
            return PhotoProcessing.filterPhoto(workBitmap, type);
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            loadingDialog.dismiss();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            // A null result (no source image) just closes the dialog and keeps the current
            // picture.
            if (result == null) {
                return;
            }
            // The previous filter output is recycled before being replaced; mBitmap is not touched
            // here because fliterBit only ever holds task results.
            if (fliterBit != null && !fliterBit.isRecycled()) {
                fliterBit.recycle();
            }
            fliterBit = result;
            binding.mainImage.setImageBitmap(fliterBit);
            // Refreshing lets the magnifier pick up the new pixels.
            magnifierView.refresh();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = com.xinlan.imageeditlibrary.BaseActivity.getLoadingDialog(mContext, R.string.handing, false);
            // Created on the main thread before doInBackground starts; both onCancelled overloads
            // and onPostExecute dismiss it.
            loadingDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadingDialog.dismiss();
        }
    }

    private final class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Index 0 puts the original back without a task and without recycling fliterBit; each
            // tap on any other label starts its own FilterTask.
            int pos = (Integer) v.getTag();
            if (pos == 0) {
                binding.mainImage.setImageBitmap(mBitmap);
                magnifierView.refresh();
            } else {
                FilterTask task = new FilterTask();
                task.execute(pos);
            }
        }

    }

}
