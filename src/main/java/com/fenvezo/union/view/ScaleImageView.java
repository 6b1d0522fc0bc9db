/*
 * An ImageView whose measured height follows its drawable's aspect ratio at the width the parent
 * gives it; without a drawable it measures like a plain ImageView.
 */
package com.fenvezo.union.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        // Delegates to the two-argument constructor with no attributes.
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if(drawable != null) {
            // keep the drawable's aspect ratio at the measured width
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Rounds up; for example, a width of 1080 with a 400×300 drawable gives ceil(1080 ×
            // 300 / 400) = 810.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            // heightMeasureSpec is not consulted here, so the height comes from the aspect ratio
            // alone.
            setMeasuredDimension(width,height);
        } else {
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    public ScaleImageView(Context context, AttributeSet att){
        super(context, att);
    }
}
