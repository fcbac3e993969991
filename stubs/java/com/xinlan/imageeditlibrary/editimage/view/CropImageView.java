// Stand-in for the xinlan image-edit library's crop frame (not on Maven Central): a small working replacement.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over an image: the outside is dimmed; dragging inside moves the frame, dragging near a
 * corner resizes it. The frame always stays within the bounds given by setCropRect.
 */
public class CropImageView extends View {

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private int dragMode;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /**
     * Sets the frame; the same rectangle becomes the bounds the frame is kept within.
     */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        bounds.set(rect);
        invalidate();
    }

    /**
     * A copy of the frame, in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, width, height, dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, width, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = cornerAt(x, y);
                if (dragMode == 0 && cropRect.contains(x, y)) {
                    dragMode = MOVE;
                }
                lastX = x;
                lastY = y;
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) {
                    float dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, x - lastX));
                    float dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else {
                    resize(Math.max(bounds.left, Math.min(bounds.right, x)), Math.max(bounds.top, Math.min(bounds.bottom, y)));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragMode = 0;
                return true;
        }
    }

    /**
     * The edges (LEFT|TOP ...) of the corner near the point, or 0.
     */
    private int cornerAt(float x, float y) {
        int horizontal = Math.abs(x - cropRect.left) < touchRadius ? LEFT : Math.abs(x - cropRect.right) < touchRadius ? RIGHT : 0;
        int vertical = Math.abs(y - cropRect.top) < touchRadius ? TOP : Math.abs(y - cropRect.bottom) < touchRadius ? BOTTOM : 0;
        return horizontal != 0 && vertical != 0 ? horizontal | vertical : 0;
    }

    private void resize(float x, float y) {
        float minSize = touchRadius * 2;
        if ((dragMode & LEFT) != 0) {
            cropRect.left = Math.min(x, cropRect.right - minSize);
        }
        if ((dragMode & RIGHT) != 0) {
            cropRect.right = Math.max(x, cropRect.left + minSize);
        }
        if ((dragMode & TOP) != 0) {
            cropRect.top = Math.min(y, cropRect.bottom - minSize);
        }
        if ((dragMode & BOTTOM) != 0) {
            cropRect.bottom = Math.max(y, cropRect.top + minSize);
        }
    }
}
