// Stand-in for the jaygoo RangeSeekBar library (not on Maven Central): a small working replacement.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A one-thumb slider between min and max: a track and a round thumb that follows the finger.
 */
public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0, max = 100;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        leftSeekBar.progress = clamp(leftSeekBar.progress);
        invalidate();
    }

    /**
     * Sets the value (clamped to the range) and tells the listener, not from the user.
     */
    public void setProgress(float value) {
        update(value, false);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private void update(float value, boolean isFromUser) {
        leftSeekBar.progress = clamp(value);
        invalidate();
        if (listener != null) {
            // This stub has only the left thumb, so it passes the same value as both leftValue and
            // rightValue and always reports isLeft as true; the jaygoo bar can also run with a
            // second, right thumb.
            listener.onRangeChanged(this, leftSeekBar.progress, leftSeekBar.progress, isFromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = max > min ? (leftSeekBar.progress - min) / (max - min) : 0;
        float thumbX = trackLeft() + fraction * (trackRight() - trackLeft());
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), centerY, trackRight(), centerY, paint);
        paint.setColor(0xFF00C853);
        canvas.drawLine(trackLeft(), centerY, thumbX, centerY, paint);
        canvas.drawCircle(thumbX, centerY, thumbRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centerY, thumbRadius * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the press already moves the thumb
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
                update(min + fraction * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        return true;
    }
}
