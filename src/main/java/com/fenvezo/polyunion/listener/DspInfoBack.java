package com.fenvezo.polyunion.listener;

import com.fenvezo.polyunion.bean.DspInfo;

/**
 * time and networkType come with both results; networkType uses the FenveZoPolyConstant codes.
 */
public interface DspInfoBack {
    public void onDspInfosBack(DspInfo dspInfo,long time,int networkType);
    public void onError(String e, String adUnitId, int networkType, int errorNum, long time);
}
