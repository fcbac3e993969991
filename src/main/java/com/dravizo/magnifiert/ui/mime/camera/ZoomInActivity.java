/*
 * Shows the back camera's live preview full screen and maps a seek bar to the camera's zoom index.
 * The camera exists only between onResume and onPause, while the preview surface has its own
 * lifetime reported through the SurfaceHolder callbacks. startPreview is called from both sides
 * and runs only once both the camera and the surface are ready, so either order works.
 */
package com.dravizo.magnifiert.ui.mime.camera;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityZoomInBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.IOException;

/**
 * 相机放大镜：全屏显示后置相机的预览，拖动 seekZoom 在 0 到 getMaxZoom() 之间变焦。
 * 相机在 onResume 打开，onPause 释放；预览等 Surface 创建后才开始。
 */
public class ZoomInActivity extends BaseActivity<ActivityZoomInBinding, BasePresenter> implements SurfaceHolder.Callback {

    /**
     * Open only between onResume and releaseCamera, and null otherwise, which every user of it
     * checks.
     */
    private Camera camera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, because the preview cannot be
     * attached to a surface that does not exist.
     */
    private boolean surfaceReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_zoom_in);
    }

    @Override
    public void initView() {
        binding.svPreview.getHolder().addCallback(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a zoom index, not a ratio; changes that arrive while the camera is
                // released are dropped. If setProgress in onResume changes the value, that call
                // also lands here and re-applies the same zoom.
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setZoom(progress);
                    camera.setParameters(parameters);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() with no argument opens the first back-facing camera.
        camera = Camera.open();
        // 不支持变焦时 getMaxZoom() 为 0，拖动条不可用
        Camera.Parameters parameters = camera.getParameters();
        binding.seekZoom.setEnabled(parameters.isZoomSupported());
        // The maximum is set before the progress so the current zoom index is not clamped to an
        // older maximum.
        binding.seekZoom.setMax(parameters.getMaxZoom());
        binding.seekZoom.setProgress(parameters.getZoom());
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    private void startPreview() {
        // Called from both onResume and surfaceCreated; whichever runs second finds both ready and
        // starts the preview.
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(binding.svPreview.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 竖屏显示后置相机的画面
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    private void releaseCamera() {
        // The null check makes the second call, from onDestroy after onPause, do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
