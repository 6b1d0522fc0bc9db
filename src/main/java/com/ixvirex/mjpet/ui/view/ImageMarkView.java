package com.ixvirex.mjpet.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A book cover that draws a "独家" mark in its top-left corner and a "VIP" mark in its top-right
 * corner when the book has them.
 */
public class ImageMarkView extends AppCompatImageView {
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean exclusive;
    private boolean vip;

    public ImageMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Chooses the marks to draw and redraws the view.
     */
    public void setMarks(boolean exclusive, boolean vip) {
        this.exclusive = exclusive;
        this.vip = vip;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (exclusive) {
            drawMark(canvas, "独家", 0xFFFF6A3D, false);
        }
        if (vip) {
            drawMark(canvas, "VIP", 0xFFD4A355, true);
        }
    }

    /**
     * Draws the text on a filled box in the top-left corner, or in the top-right one if right.
     */
    private void drawMark(Canvas canvas, String text, int color, boolean right) {
        float padding = textPaint.getTextSize() / 3;
        float width = textPaint.measureText(text) + 2 * padding;
        float height = textPaint.getTextSize() + padding;
        float left = right ? getWidth() - width : 0;
        markPaint.setColor(color);
        canvas.drawRect(left, 0, left + width, height, markPaint);
        float baseline = (height - textPaint.ascent() - textPaint.descent()) / 2;
        canvas.drawText(text, left + padding, baseline, textPaint);
    }
}
