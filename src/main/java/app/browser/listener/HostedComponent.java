/*
 * Abstract base for a component that lives inside a HostActivity and receives configuration and
 * key callbacks through the Android interfaces it implements. Subclasses must supply setup and may
 * override the empty lifecycle hooks and restoreState.
 */
package app.browser.listener;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public abstract class HostedComponent implements ComponentCallbacks, KeyEvent.Callback{

    // Host of which component is a part of
    public HostActivity host;

    public HostedComponent(HostActivity host) {
        this.host = host;
    }

    public abstract void setup();

    /**
     * Reaches the window through the host's activity, so host must be non-null and attached first.
     */
    public final Window getWindow2(){
        return host.getActivity().getWindow();
    }


    public void onResume() {
        
    }


    public void onPause() {

    }

    public void onDestroy() {

    }

    public void restoreState(Bundle state) {

    }


    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        return false;
    }


    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {

        return false;
    }

}
