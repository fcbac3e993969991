// Stand-in for the xinlan image-edit library's zoomable image view (not on Maven Central): a small working replacement.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase with pinch zoom (1x to 4x over the fitted image) while scaling is enabled.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                userMatrix.getValues(values);
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, values[0] * detector.getScaleFactor()));
                userMatrix.postScale(zoom / values[0], zoom / values[0], detector.getFocusX(), detector.getFocusY());
                if (zoom == 1f) {
                    userMatrix.reset();
                }
                updateMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        // Every event goes to pinch scaling only, so there is no dragging, fling or double-tap
        // zoom as in the library's view.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
