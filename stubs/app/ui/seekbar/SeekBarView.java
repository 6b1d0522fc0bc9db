package app.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the novel SDK's seek bar view that owns a {@link SeekBarRenderer} (the reader's font-size
 * bar; not in the tree): it gives the renderer the view and its four paints and has it draw the bar, the
 * ticks and the thumb, at the current tick or under the finger while it is held. A finger's position
 * goes through the renderer's snapToTick (0 there: out of the bar's reach, the thumb stays); when the
 * finger lifts, the thumb goes to the nearest tick and a new index is handed to the listener. The
 * renderer's state is saved with the view's and restored through its restoreState.
 */
public class SeekBarView extends View {

    public interface OnIndexChangeListener {
        void onIndexChanged(int index);
    }

    public final SeekBarRenderer renderer;
    public OnIndexChangeListener listener;
    private boolean pressed;
    private float thumbX;

    public SeekBarView(Context context, SeekBarRenderer renderer) {
        super(context);
        this.renderer = renderer;
        renderer.view = this;
        renderer.textPaint = new Paint();
        renderer.barBgPaint = new Paint();
        renderer.thumbNormalPaint = new Paint();
        renderer.thumbPressedPaint = new Paint();
    }

    private float tickX(int index) {
        return renderer.getBarStartX() + renderer.getTickSpacing() * index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.drawBar(canvas);
        renderer.drawTicks(renderer.tickCount, canvas);
        renderer.drawThumb(pressed ? thumbX : tickX(renderer.currentIndex), renderer.getBarCenterY(), pressed, canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = true;
            thumbX = tickX(renderer.currentIndex);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = renderer.snapToTick(event.getX(), tickX(0), tickX(renderer.tickCount - 1));
            if (x != 0) {
                thumbX = x;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressed = false;
            int index = Math.round((thumbX - tickX(0)) / renderer.getTickSpacing());
            if (action == MotionEvent.ACTION_UP && index != renderer.currentIndex) {
                renderer.setCurrentIndex(index);
                if (listener != null) {
                    listener.onIndexChanged(index);
                }
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("view", super.onSaveInstanceState());
        state.putInt("tick_count", renderer.tickCount);
        state.putStringArray("text_array", renderer.tickTexts);
        state.putFloat("bar_bg_height", renderer.barBgHeight);
        state.putInt("bar_bg_color", renderer.barBgColor);
        state.putInt("bar_line_color", renderer.barLineColor);
        state.putInt("text_size", renderer.textSize);
        state.putInt("text_color", renderer.textColor);
        state.putInt("thumb_color_normal", renderer.thumbColorNormal);
        state.putInt("thumb_color_pressed", renderer.thumbColorPressed);
        state.putBoolean("show_shadow", renderer.showShadow);
        state.putInt("shadow_color", renderer.shadowColor);
        state.putInt("current_index", renderer.currentIndex);
        if (renderer instanceof TickSeekBarRenderer) {
            state.putInt("thumb_text_color", ((TickSeekBarRenderer) renderer).thumbTextColor);
        }
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("view"));
        renderer.restoreState(saved);
        invalidate();
    }
}
