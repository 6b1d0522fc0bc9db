/*
 * A package-private FrameLayout with only a code constructor, so it can be created within this
 * package but not inflated from XML.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * @ClassName NativeSelfRenderAdInnerContainer
 * @Description 自渲染广告内置容器
 */
class NativeSelfRenderAdInnerContainer extends FrameLayout {
    NativeSelfRenderAdInnerContainer(@NonNull Context context) {
        super(context);
    }
}
