/*
 * Abstract template for drawing a seek bar on a view: it holds the shared styling (tick count and
 * labels, thumb, bar and text colours, paints, shadow) and the selected index, while subclasses
 * compute geometry and draw the bar, ticks and thumb. Neither view nor any paint is created here,
 * so the owner must assign them before any draw call. restoreState reloads the styling from a
 * Bundle.
 */
package app.ui.seekbar;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

public abstract class SeekBarRenderer  {

    /**
     * Host view whose size and padding subclasses read for every position and on which they set
     * the layer type.
     */
    public View view;

    /** 进度刻度形状属性 */
    // 刻度数
    public int tickCount = 4;

    /**
     * Default labels, one per default tick; ticks past the array's end are drawn without a label.
     */
    public String[] tickTexts = {"小", "中", "大", "特大"};

    /** 滑块属性 */
    // 滑块正常时颜色
    public int thumbColorNormal;

    // 滑块按压时颜色
    public int thumbColorPressed;

    /** 进度条属性 */
    // 进度条颜色
    public int barBgColor;

    //进度条高度
    public float barBgHeight;

    public int barLineColor;

    /** 文字颜色属性 */
    public int textColor;

    // 文字大小
    public int textSize;

    /** 画笔 */
    // 文字画笔
    public Paint textPaint;

    // 进度条画笔
    public Paint barBgPaint;

    // 圆钮正常时画笔
    public Paint thumbNormalPaint;

    // 圆钮按压时画笔
    public Paint thumbPressedPaint;

    /** 阴影属性 */
    // 是否显示阴影
    public boolean showShadow;

    // 阴影颜色
    public int shadowColor;

    /** 当前进度索引 */
    public int currentIndex;

    /**
     * 模板算法
     */

    public abstract void drawTicks(int count, Canvas canvas);

    public abstract void drawBar(Canvas canvas);

    /**
     * Pixel distance between adjacent ticks, as computed by the subclass from the view's width.
     */
    public abstract float getTickSpacing();

    /**
     * 根据当前真实x坐标和左右端点x，返回限制后的x坐标
     * @param x 当前真实x坐标
     * @param leftX 左端点x
     * @param rightX 右端点x
     * @return 限制后的x坐标
     */
    public abstract float snapToTick(float x, float leftX, float rightX);

    public abstract int getTickCount();

    public abstract void drawThumb(float cx, float cy, boolean isPressed, Canvas canvas);

    public abstract void applyAttributes(TypedArray attributes);

    public abstract float getThumbHalfWidth();

    public abstract float getThumbHalfHeight();

    public abstract float getBarStartX();

    public abstract float getBarCenterY();

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Each key falls back to the field's current value, so a Bundle missing a key leaves that
     * field unchanged; the Bundle itself must not be null.
     */
    public void restoreState(Bundle savedInstanceState) {
        // 刻度数
        tickCount = savedInstanceState.getInt("tick_count", tickCount);

        // 刻度文字数组
        String[] savedTexts = savedInstanceState.getStringArray("text_array");
        // The label array is only replaced when one was saved, keeping the defaults otherwise.
        if(savedTexts != null) {
            tickTexts = savedTexts;
        }

        // 背景高度
        barBgHeight = savedInstanceState.getFloat("bar_bg_height", barBgHeight);

        // 背景颜色
        barBgColor = savedInstanceState.getInt("bar_bg_color", barBgColor);

        // 竖线颜色
        barLineColor = savedInstanceState.getInt("bar_line_color", barLineColor);

        // 字体大小
        textSize = savedInstanceState.getInt("text_size", textSize);

        // 字体颜色
        textColor = savedInstanceState.getInt("text_color", textColor);

        // 拖动圆钮正常颜色
        thumbColorNormal = savedInstanceState.getInt("thumb_color_normal", thumbColorNormal);

        // 拖动圆钮按下颜色
        thumbColorPressed = savedInstanceState.getInt("thumb_color_pressed", thumbColorPressed);

        // 是否显示阴影
        showShadow = savedInstanceState.getBoolean("show_shadow", showShadow);

        // 阴影颜色
        shadowColor = savedInstanceState.getInt("shadow_color", shadowColor);

        // 当前索引
        currentIndex = savedInstanceState.getInt("current_index", currentIndex);
    }

    /**
     * Extra vertical offset a subclass reports for its layout.
     */
    public abstract int getTopOffset();
}
