package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's {@code com.tencent.tauth.IUiListener} (not served by the registry): the
 * result of a share.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
