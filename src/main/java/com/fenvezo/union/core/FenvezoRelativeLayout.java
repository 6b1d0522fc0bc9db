/*
 * A RelativeLayout that records where and when a touch went down and came up, and returns those
 * points as JSON, either in pixels or scaled to a 0–1000 grid. It calls keyListener.onDismiss when
 * Back is pressed or when the system broadcasts ACTION_CLOSE_SYSTEM_DIALOGS, as it does for Home.
 * The receiver for that broadcast is registered in the constructor. It is unregistered on Back, on
 * the broadcast itself, or when the view is detached. Touches are only observed, and every event
 * still goes through normal dispatch.
 */
package com.fenvezo.union.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.fenvezo.union.util.Log;

import org.json.JSONObject;

public class FenvezoRelativeLayout extends RelativeLayout {

    /**
     * Wall-clock milliseconds of the latest down and up, so up_time - down_time gives the press
     * length.
     */
    public long down_time;
    public long up_time;
    /**
     * Coordinates of the latest down and up, relative to this view, and zero until the first
     * gesture.
     */
    double downX, downY, upX, upY;

    public interface KeyListener{
        public void onDismiss();

    }

    KeyListener keyListener;
    /**
     * The receiver is registered at once on the given context and stays registered until Back, the
     * broadcast or detach removes it.
     */
    public FenvezoRelativeLayout(Context context, KeyListener keyListener) {
        super(context);
        this.keyListener = keyListener;
        registerHomeReceiver();
    }


    /**
     * This can be reached more than once, through Back, the broadcast and detach. The catch
     * absorbs the IllegalArgumentException thrown when the same receiver is unregistered a second
     * time.
     */
    private void unregisterHomeReceiver(){
        try{
            if(homeKeyReceiver != null){
                getContext().unregisterReceiver(homeKeyReceiver);
            }
        } catch(Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
            /*
             * home键是系统层面的东西，捕获不到KeyEvent.KEYCODE_HOME这个事件
             */
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // onDismiss runs first; if it throws, the unregister is skipped and left to
                // onDetachedFromWindow.
                try{
                    keyListener.onDismiss();
                    unregisterHomeReceiver();
                }catch(Exception e){
                    e.printStackTrace();
                }

                Log.d("receive   click back key!!!");
                // Returning true stops Back from reaching child views or the default handling.
                return true;
            }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // getAction is not masked, so secondary-pointer events fall to default. Only the first
        // finger's down and the last finger's up are recorded.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                down_time = System.currentTimeMillis();
                Log.d("chapin ad down X= " + downX + "    down Y = " + downY + "---------down X = " + ev.getX() + " down Y = " + ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                upY = ev.getY();
                up_time = System.currentTimeMillis();
                Log.d("chapin ad up X= " + upX + "    up Y = " + upY + "---------up X = " + ev.getX() + " up Y = " + ev.getY());
                break;
            default:
                break;
        }

        // Always forwarded, so children still get the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Pixel values are truncated to ints and stored as strings, for example {"down_x":"120",…}. An
     * empty string is returned if building the JSON throws.
     */
    public String getAbsoluteCoord(){
        JSONObject obj = new JSONObject();
        String temp = "";
        try {

            obj.put("down_x", String.valueOf((int)downX));
            obj.put("down_y", String.valueOf((int)downY));
            obj.put("up_x", String.valueOf((int)upX));
            obj.put("up_y", String.valueOf((int)upY));
            temp = obj.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;

    }

    public String getRelativeCoord(){
        JSONObject obj = new JSONObject();
        String temp = "";
        try {
            // Before layout, width and height are 0, so 1000/0.0 is Infinity. The int cast then
            // gives Integer.MAX_VALUE, or 0 for a zero coordinate, because 0 times Infinity is
            // NaN.
            double width = getWidth();
            double height = getHeight();
            Log.d("Interstial ad width= " + width + " height= " + height);
            // Scaling maps the view onto 0–1000, so downX 270 in a 1080-wide view gives
            // 270*(1000/1080) = 250.
            obj.put("down_x", String.valueOf((int)(downX*(1000/width))));
            obj.put("down_y", String.valueOf((int)(downY*(1000/height))));
            obj.put("up_x", String.valueOf((int)(upX*(1000/width))));
            obj.put("up_y", String.valueOf((int)(upY*(1000/height))));
            temp = obj.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("onDetachedFromWindow");
        // Releases the context's hold on the receiver once the view is gone; if it was already
        // unregistered, the catch absorbs the error.
        unregisterHomeReceiver();

    }

    HomeKeyEventBroadcastReceiver homeKeyReceiver = null;

    /**
     * An inner class, so it can reach the layout's keyListener and its unregister method.
     */
    class HomeKeyEventBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The filter admits only this action, and anything else is ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                try{
                    keyListener.onDismiss();
                    unregisterHomeReceiver();
                }catch(Exception e){
                    e.printStackTrace();
                }
                Log.d("receive   click home key!!!");

                //表示按了home键,立即释放当前页面,释放广告资源
                return;
            }
        }
    }


    /**
     * Called only from the constructor, so each layout keeps a single registration in
     * homeKeyReceiver.
     */
    private void registerHomeReceiver() {
        homeKeyReceiver = new HomeKeyEventBroadcastReceiver();
        IntentFilter homeFilter = new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(homeKeyReceiver, homeFilter);
    }
}
