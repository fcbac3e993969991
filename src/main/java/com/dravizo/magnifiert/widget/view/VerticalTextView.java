/*
 * Lays text out as a single column, one code point per row, by replacing TextView's measuring and
 * drawing. onMeasure sizes the column to the widest character and the height to the character
 * count times the line height; onDraw walks the same characters and centres each in the column.
 */
package com.dravizo.magnifiert.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖排文字：从上到下一个字一行。宽度取一列字，高度取全部字，放进 ScrollView 可以滚动。
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先让 TextView 建好自己的布局，改字、字号、字体时它才会请求重新测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TextPaint paint = getPaint();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        String text = getText().toString();
        float column = getTextSize();
        // Steps by code point so a surrogate pair counts as one row; the column is never narrower
        // than the text size.
        for (int i = 0; i < text.length(); ) {
            int end = text.offsetByCodePoints(i, 1);
            column = Math.max(column, paint.measureText(text, i, end));
            i = end;
        }
        int width = (int) Math.ceil(column) + getPaddingLeft() + getPaddingRight();
        // Example: three characters with ascent -37 and descent 10 give 47 px rows, so 141 px plus
        // top and bottom padding.
        int height = text.codePointCount(0, text.length()) * (fm.descent - fm.ascent)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The size depends on the number and widths of the characters, so every edit must re-run
        // onMeasure.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // super.onDraw is not called, so the text colour is copied onto the paint here.
        paint.setColor(getCurrentTextColor());
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int lineHeight = fm.descent - fm.ascent;
        float columnWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        // ascent is negative, so the first baseline sits one ascent below the top padding and the
        // first glyph's top meets the padding.
        int baseline = getPaddingTop() - fm.ascent;
        for (int i = 0; i < text.length(); ) {
            int end = text.offsetByCodePoints(i, 1);
            float x = getPaddingLeft() + (columnWidth - paint.measureText(text, i, end)) / 2;
            canvas.drawText(text, i, end, x, baseline, paint);
            baseline += lineHeight;
            i = end;
        }
    }
}
