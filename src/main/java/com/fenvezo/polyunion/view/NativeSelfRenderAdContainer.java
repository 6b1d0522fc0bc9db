/*
 * A public FrameLayout with no added behaviour and the three standard view constructors, so it can
 * be created in code or inflated from XML with attributes and a default style.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @ClassName NativeSelfRenderAdContainer
 * @Description 自渲染广告容器
 */
public class NativeSelfRenderAdContainer extends FrameLayout {
    public NativeSelfRenderAdContainer(@NonNull Context context) {
        super(context);
    }

    public NativeSelfRenderAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeSelfRenderAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
