package com.rlxs.android.reader.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.ui.activity.LoginActivity;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat answers the app (it calls <package>.wxapi.WXEntryActivity). The intent goes to
 * MyApplication.wxApi, which checks that it comes from WeChat and hands the answer here. An
 * authorisation code goes back to LoginActivity (extra "wechat_code"), which signs in with it as
 * with QQ; a cancelled or refused authorisation is told to the user and signs nobody in.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (MyApplication.wxApi == null || !MyApplication.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            startActivity(new Intent(this, LoginActivity.class)
                    .putExtra("wechat_code", ((SendAuth.Resp) resp).code)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showToast(this, "已取消微信登录", Toast.LENGTH_SHORT);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtils.showToast(this, "微信授权被拒绝", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast(this, "微信登录失败", Toast.LENGTH_SHORT);
        }
        finish();
    }
}
