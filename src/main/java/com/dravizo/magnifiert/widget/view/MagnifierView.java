/*
 * Shows an enlarged view of whatever lies under a draggable round lens placed over the activity.
 * refresh draws the layout root into a bitmap, onDraw clips to a circle and paints that bitmap
 * scaled around the lens centre, and dragging only needs a redraw because the bitmap stays the
 * same. show attaches the lens once and hooks the root's layout changes to refresh.
 */
package com.dravizo.magnifiert.widget.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 放大镜：盖在 Activity 内容上的圆形视图，显示它中心下方内容放大 scale 倍后的样子，可用手指拖动。
 * 内容截图在 show()、refresh() 和内容重新布局后更新，所以图片变化后要调用 refresh()。
 */
@SuppressLint("ViewConstructor")
public class MagnifierView extends View {
    private final ViewGroup content;
    private final int viewWidth;
    private final int viewHeight;
    private float scale;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    /** 内容截图（不含放大镜自己） */
    private Bitmap snapshot;
    private float downX;
    private float downY;

    private MagnifierView(Builder builder) {
        super(builder.context);
        // The context must be an Activity; the lens is added to its content frame, whose first
        // child is the layout root it copies.
        content = ((Activity) builder.context).findViewById(android.R.id.content);
        viewWidth = builder.width;
        viewHeight = builder.height;
        scale = builder.scale;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(builder.borderWidth);
        // The colour must have been set on the builder, because it is parsed here.
        borderPaint.setColor(Color.parseColor(builder.color));
        float radius = Math.min(viewWidth, viewHeight) / 2f;
        clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CW);
        setX(builder.x);
        setY(builder.y);
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public void show() {
        // Guarding on the parent keeps a second show from adding the view or the layout listener
        // again.
        if (getParent() == null) {
            content.addView(this, new FrameLayout.LayoutParams(viewWidth, viewHeight));
            // The lens is added after the layout root, so child 0 stays the root and the copy
            // never contains the lens itself.
            content.getChildAt(0).addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> refresh());
        }
        setVisibility(VISIBLE);
        refresh();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 重新截取 Activity 的内容（布局的根视图，还没布局时不截）。
     */
    public void refresh() {
        View target = content.getChildAt(0);
        // A root that has not been laid out has no size to copy, and createBitmap rejects a zero
        // size.
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            return;
        }
        if (snapshot != null) {
            snapshot.recycle();
        }
        snapshot = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        target.draw(canvas);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (snapshot != null) {
            canvas.save();
            canvas.clipPath(clipPath);
            // 把中心点下方的内容以中心为原点放大
            canvas.translate(viewWidth / 2f, viewHeight / 2f);
            canvas.scale(scale, scale);
            // Example: a 200 by 200 lens at (100, 300) with scale 2 shows bitmap point (200, 400)
            // at its centre (100, 100), and a point 10 px to the right of that appears 20 px to
            // the right.
            canvas.translate(-(getX() + viewWidth / 2f), -(getY() + viewHeight / 2f));
            canvas.drawBitmap(snapshot, 0, 0, null);
            canvas.restore();
        }
        // Moving the border in by half the stroke keeps it inside the view; a 4 px stroke on a 200
        // px lens uses radius 98.
        float inset = borderPaint.getStrokeWidth() / 2;
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, Math.min(viewWidth, viewHeight) / 2f - inset, borderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's offset from the lens corner, so the lens keeps that offset
                // while dragged instead of jumping to the finger.
                downX = event.getRawX() - getX();
                downY = event.getRawY() - getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() - downX);
                setY(event.getRawY() - downY);
                // The picture depends on getX and getY, so without this the old magnified area
                // would stay on screen.
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Unset fields stay 0 or null, so size, scale and colour must be given before build.
     */
    public static class Builder {
        private final Context context;
        private int x;
        private int y;
        private int width;
        private int height;
        private float scale;
        private int borderWidth;
        private String color;

        public Builder(Context context) {
            this.context = context;
        }

        /** 左上角在内容区中的位置（像素） */
        public Builder initLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder viewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder borderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        /** 边框颜色，如 "#ff00ff" */
        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public MagnifierView build() {
            return new MagnifierView(this);
        }
    }
}
