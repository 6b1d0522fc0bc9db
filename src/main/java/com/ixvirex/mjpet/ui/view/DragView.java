package com.ixvirex.mjpet.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.utils.Callback2;
import com.ixvirex.mjpet.utils.DensityUtils;
import com.rlxs.android.reader.R;

/**
 * A floating picture that the user can drag inside its parent. A tap on the picture reports "pic"
 * to the callback, a tap on its close mark reports "delete".
 */
public class DragView extends FrameLayout {
    private final ImageView picture;
    private final int touchSlop;
    private Callback2 callback;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragged;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        picture = new ImageView(context);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.ic_title_close);
        int size = DensityUtils.dpToPx(context, 16);
        addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> callback.onResult("delete", ""));
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void loadImage(Context context, String url) {
        Glide.with(context).load(url).into(picture);
    }

    /**
     * Moves the view with the finger, kept inside the parent; a touch that never moves past the
     * touch slop is a tap on the picture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                dragged |= Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                if (dragged) {
                    View parent = (View) getParent();
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    callback.onResult("pic", "");
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
