/*
 * Image view that clips its drawing to a shape with a straight top and sides and a bottom edge
 * that curves down toward the middle, with antialiasing and bitmap filtering set on the canvas
 * before drawing.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.fenvezo.union.util.DeviceUtil;

public class RewardVideoImage extends ImageView {
    /**
     * Cached once at construction to turn the 18 dp corner inset into pixels.
     */
    float density;

    public RewardVideoImage(Context context) {
        super(context);
        density = DeviceUtil.getMetricsNow(context).density;
    }

    public RewardVideoImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = DeviceUtil.getMetricsNow(context).density;
    }

    public RewardVideoImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = DeviceUtil.getMetricsNow(context).density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example at density 2 and height 200: the corners sit at y 164, the control point at 200,
        // so the curve's midpoint is 0.25·164 + 0.5·200 + 0.25·164 = 182, still 18 px above the
        // bottom.
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight() - (int) (18 * density));
        path.quadTo(getWidth() / 2, getHeight(), getWidth(), getHeight() - (int) (18 * density));
        path.lineTo(getWidth(), 0);
        path.close();//封闭
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
