package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

/**
 * Stand-in for GDT's express (template) ad view (the GDT ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public abstract class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract String getApkInfoUrl();

    public abstract void render();

    public abstract void destroy();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void setDownloadConfirmListener(DownloadConfirmListener listener);
}
