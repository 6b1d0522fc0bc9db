/*
 * Draws a tick seek bar inside the host view: a rounded background bar resting on the bottom
 * padding, evenly spaced vertical tick lines with their labels at the top padding, and a
 * rounded-rectangle thumb showing the current tick's label. Dimensions and the thumb text colour
 * are read from app resources when constructed. Every position is recomputed from the view's
 * current width, height and padding on each call, so the results depend on the view having been
 * measured.
 */
package app.ui.seekbar;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.example.novelaarmerge.R;

import u141d.u141d.u37a.u2bb.AppContext;

/**
 * 带刻度的进度条
 */
public final class TickSeekBarRenderer extends SeekBarRenderer {

    public Paint barLinePaint;  // 柱状线画笔

    public Paint thumbTextPaint;  // 拖动圆钮文字画笔

    public float barCornerRadius;  // 进度条背景圆角半径

    public float barLineHeight;  // 进度条竖线的高度

    public float barLineWidth;  // 进度条竖线的宽度

    public float barLineMargin;  // 进度条竖线的左右边距

    public float thumbWidth;  // 圆钮宽度

    public float thumbHeight;  // 圆钮高度

    public float thumbCorner; // 圆钮圆弧半径

    public int thumbTextColor;  // 圆钮文字颜色

    public double thumbTextSize; // 圆钮文字大小

    /**
     * Needs the application context to be available; thumb text size is a fixed pixel value rather
     * than a resource.
     */
    public TickSeekBarRenderer() {
        barCornerRadius = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_bar_bg_corner);
        barLineHeight = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_bar_line_height);
        barLineWidth = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_bar_line_width);
        barLineMargin = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_bar_line_margin);
        thumbWidth = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_thumb_width);
        thumbHeight = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_thumb_height);
        thumbCorner = AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.font_setting_default_thumb_corner);
        thumbTextColor = AppContext.getAppContext().getResources().getColor(R.color.GC1);

        thumbTextSize = 36.5;

        barLinePaint = new Paint();
        thumbTextPaint = new Paint();
    }

    /**
     * Styled attributes are ignored; values come from constructor defaults, the public fields or
     * restoreState.
     */
    @Override
    public void applyAttributes(TypedArray attributes) {

    }

    /**
     * Ticks span the bar minus the margin on each side; e.g. width 400, paddings 20, margin 20:
     * spacing (360 - 40) / 3 = 106.67, ticks at x 40, 146.67, 253.33, 360. tickCount must be at
     * least 2 for the spacing to be finite.
     */
    @Override
    public void drawTicks(int count, Canvas canvas) {
        barLinePaint.setColor(barLineColor);
        barLinePaint.setStrokeWidth(barLineWidth);
        barLinePaint.setAntiAlias(true);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        for(byte i = 0; i < tickCount; i++) {
            // 实际像素间距
            float tickDistance = (getBarWidth() - barLineMargin * 2) / (tickCount - 1);

            float cx = getBarStartX() + tickDistance * i;   // 竖线中点x
            float startY = getBarCenterY() - barLineHeight / 2;   // 竖线起始y
            float stopY = getBarCenterY() + barLineHeight / 2;   // 竖线终止y

            canvas.drawLine(cx, startY, cx, stopY, barLinePaint);

            if(tickTexts.length != 0) {
                if(i < tickTexts.length) {
                    String text = tickTexts[i];
                    float textWidth = textPaint.measureText(text);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    // Ascent is negative, so subtracting it puts the text's top on the top
                    // padding; e.g. padding 10, ascent -30 gives baseline 40.
                    float baseLineY = view.getPaddingTop() - fontMetrics.ascent;

                    // Centers each label horizontally on its tick line.
                    canvas.drawText(text, cx - textWidth / 2, baseLineY, textPaint);
                }
            }
        }
    }

    /**
     * Spans from the left padding to the right padding horizontally, since startX minus margin
     * equals paddingLeft, and is barBgHeight tall around the bar's center line.
     */
    @Override
    public void drawBar(Canvas canvas) {
        float left = getBarStartX() - barLineMargin;
        float top = getBarCenterY() - barBgHeight / 2;
        float right = getBarStartX() - barLineMargin + (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
        float bottom = getBarCenterY() + barBgHeight / 2;

        RectF rectF = new RectF(left, top, right, bottom);

        barBgPaint.setColor(barBgColor);
        barBgPaint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, barCornerRadius, barCornerRadius, barBgPaint);
    }

    @Override
    public float getTickSpacing() {

        // Same formula as the tick spacing in drawTicks, so spacing-based positions line up with
        // the drawn ticks.
        return (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - barLineMargin * 2) / (tickCount - 1);
    }

    /**
     * Clamps rather than snaps: x within [leftX, rightX] is kept, x up to barLineMargin outside an
     * end is pulled to that end, and anything farther returns 0; e.g. leftX 40, margin 20: x 25
     * gives 40, x 10 gives 0.
     */
    @Override
    public float snapToTick(float x, float leftX, float rightX) {
        if(x >= leftX && x <= rightX) {
            return x;
        }
        else if(x >= leftX - barLineMargin && x <= leftX) {
            return leftX;
        }
        else if(x >= rightX && x <= rightX + barLineMargin) {
            return rightX;
        }
        else return 0;
    }

    @Override
    public int getTickCount() {
        // Returns 0 whatever tickCount holds; drawing and spacing read the field directly.
        return 0;
    }

    @Override
    public void drawThumb(float cx, float cy, boolean isPressed, Canvas canvas) {
        // 圆钮区域
        RectF rectF = new RectF(cx - thumbWidth / 2, cy - thumbHeight / 2,
                cx + thumbWidth / 2, cy + thumbHeight / 2);

        thumbNormalPaint.setColor(thumbColorNormal);
        thumbNormalPaint.setAntiAlias(true);

        thumbPressedPaint.setColor(thumbColorPressed);
        thumbPressedPaint.setAntiAlias(true);

        // 圆钮文字画笔
        thumbTextPaint.setColor(thumbTextColor);
        thumbTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        thumbTextPaint.setTextSize((float) thumbTextSize);
        thumbTextPaint.setAntiAlias(true);

        // Shadow layers on shapes need a software layer on hardware-accelerated Android versions
        // that lack support for them.
        if(showShadow) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, thumbNormalPaint);
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, thumbPressedPaint);

            // 设置阴影效果
            thumbNormalPaint.setShadowLayer(3.33f, 0, 0.67f, shadowColor);
            thumbPressedPaint.setShadowLayer(3.33f, 0, 0.67f, shadowColor);
        }

        if(isPressed) {
            canvas.drawRoundRect(rectF, thumbCorner, thumbCorner, thumbPressedPaint);
        }
        else {
            canvas.drawRoundRect(rectF, thumbCorner, thumbCorner, thumbNormalPaint);
        }

        // 在圆钮上绘制文字
        if(tickTexts.length != 0) {
            // An index past the last label draws the thumb without text.
            if(currentIndex < tickTexts.length) {
                String text = tickTexts[currentIndex];  // 文字内容
                Paint.FontMetrics fontMetrics = thumbTextPaint.getFontMetrics();

                // Offsetting by half of ascent plus descent centers the glyphs on cy; e.g. ascent
                // -30, descent 8 puts the baseline at cy + 11.
                canvas.drawText(
                        text,
                        cx - thumbTextPaint.measureText(text) / 2,
                        cy - (fontMetrics.ascent + fontMetrics.descent) / 2,
                        thumbTextPaint);
            }
        }
    }


    @Override
    public float getThumbHalfWidth() {
        return thumbWidth / 2;
    }

    @Override
    public float getThumbHalfHeight() {
        return thumbHeight / 2;
    }

    @Override
    public float getBarStartX() {
        // X of the first tick: left padding plus the margin the ticks keep from the bar's rounded
        // ends.
        return view.getPaddingLeft() + barLineMargin;
    }

    @Override
    public float getBarCenterY() {
        // Places the bar's bottom edge on the bottom padding; e.g. height 100, paddingBottom 10,
        // barBgHeight 20 gives 80.
        return view.getHeight() - view.getPaddingBottom() - barBgHeight / 2;
    }

    public float getBarWidth() {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Restores the thumb text colour on top of the base fields; thumb and bar dimensions keep
        // their resource values.
        thumbTextColor = savedInstanceState.getInt("thumb_text_color", thumbTextColor);
    }
}
