/*
 * Lets the user crop part of an image file, saves the crop, and sends it for text recognition and
 * zh-to-en translation. It then stores the result as a record and opens TextShowActivity with both
 * texts. initView decodes the image named by the "path" extra, and onShow displays it and fits the
 * crop panel to it. The commit button leads through permissions, a confirmation dialog and
 * CoreManager.runWithCheck to CropTask. CropTask crops in the background and saves the crop, then
 * starts presenter.translateBitmap, whose result reaches getTransBitmapSuccess and onOcrSuccess.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.databinding.ActivityToTextBinding;
import com.dravizo.magnifiert.entitys.ContentDTO;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.entitys.TransResultDTO;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.List;

public class ToTextActivity extends WrapperBaseActivity<ActivityToTextBinding, TransPresenter> implements TransView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_to_text);
    }

    /**
     * Full-size decoded image; the crop rectangle is mapped back into its pixel space. It stays
     * null when decoding fails.
     */
    private Bitmap mBitmap;

    @Override
    public void initView() {
        initToolBar("");

        createPresenter(new TransPresenterImpl(this));

        String imagePath = getIntent().getStringExtra("path");
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, and in that case
        // no preview or crop panel is set up.
        mBitmap = BitmapFactory.decodeFile(imagePath);
        if (mBitmap != null) {
            onShow();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Conversion starts only if the storage and camera permissions are granted, the dialog
            // is confirmed and runWithCheck calls onPass; any other outcome does nothing.
            PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始转换", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                CoreManager.getInstance().runWithCheck(ToTextActivity.this, new CoreManager.OnCheckPassListener() {
                                    @Override
                                    public void onPass() {
                                        applyCropImage();
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Language codes on this screen stay at zh to en; nothing here changes them.
     */
    private String form = "zh";
    private String to = "en";

    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // Posting waits until the view has been laid out, so that getBitmapRect reflects where the
        // fit-to-screen image actually sits.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF rect = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(rect);
            }
        });
    }


    public void applyCropImage() {
        new CropTask().execute(mBitmap);
    }

    private final class CropTask extends AsyncTask<Bitmap, Void, Bitmap> {

        private Dialog loadingDialog;

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // An image that could not be decoded gives no crop; onPostExecute then does nothing.
            if (bitmaps[0] == null) {
                return null;
            }
            // The crop rectangle is in view coordinates. Inverting the image view's matrix maps it
            // into bitmap pixels: at a display scale of 0.5 with no offset, a view edge at x=100
            // maps to pixel 200.
            RectF rect = binding.cropPanel.getCropRect();
            Matrix m = binding.mainImage.getImageViewMatrix();
            float[] srcValues = new float[9];
            m.getValues(srcValues);
            Matrix3 data = new Matrix3(srcValues);
            data = data.inverseMatrix();
            Matrix tmp = new Matrix();
            tmp.setValues(data.getValues());
            tmp.mapRect(rect);
            // The mapped float edges are truncated to whole pixels before the crop is taken.
            return Bitmap.createBitmap(bitmaps[0], (int) rect.left, (int) rect.top,
                    (int) rect.width(), (int) rect.height());
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            // The dialog is dismissed in both cancel callbacks as well as in onPostExecute, so it
            // closes however the task ends.
            loadingDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = BaseActivity.getLoadingDialog(mContext, R.string.saving_image,
                    false);
            loadingDialog.show();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the null check, so a failed crop still closes it.
            loadingDialog.dismiss();
            if(result == null){
                return;
            }
            // The crop is saved into the "dearxy" folder under a time-based ".jpg" name. An empty
            // path means the save failed, and then no recognition is requested.
            String path = FileUtil.saveBitmap(mContext, result,
                    "dearxy",  VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            if (!StringUtils.isEmpty(path)) {
                presenter.translateBitmap(mContext, path, form, to);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadingDialog.dismiss();
        }

    }

    private void onOcrSuccess(String from,String dst) {
        // Each successful recognition is stored as an "identify" record with fixed display
        // settings: size 24, white text on a dark background, no flicker and no video path. The
        // texts are then passed under "from" and "to", the extras TextShowActivity reads.
        RecordEntity recordEntity = new RecordEntity();
        recordEntity.setType("identify");
        recordEntity.setText(from);
        recordEntity.setDst(dst);
        recordEntity.setTextSize(24);
        recordEntity.setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        recordEntity.setTypeface("默认");
        recordEntity.setBgColor(ContextCompat.getColor(mContext,R.color.colorBlack191));
        recordEntity.setVideoPath("");
        recordEntity.setVertical(false);
        recordEntity.setScrollHeight(1);
        recordEntity.setFlicker(false);
        recordEntity.setFlickerSize(1);
        recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);

        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        bundle.putString("to",dst);
        skipAct(TextShowActivity.class,bundle);
    }

    @Override
    public void getTransSuccess(TransResultDTO result) {

    }

    @Override
    public void getTransBitmapSuccess(List<ContentDTO> datas) {
        // Source and translation blocks are concatenated in list order, each followed by a
        // newline: blocks "A" and "B" give "A\nB\n". An empty list gives two empty strings, but a
        // record is still stored and the result screen still opens.
        String src = "";
        String dst = "";
        for (int i = 0; i < datas.size(); i++) {
            ContentDTO dto = datas.get(i);
            dst+=dto.getDst() + "\n" ;
            src+=dto.getSrc() + "\n" ;
        }
        onOcrSuccess(src,dst);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
