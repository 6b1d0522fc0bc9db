package com.fenvezo.polyunion.listener;

/**
 * Result of SDK initialization.
 */
public interface InitCallback {

	/**
	 * 成功回调
	 */
	void success();

	/**
	 * 失败回调
	 * @param errCode 错误码
	 * @param errMsg 错误信息
	 */
	void fail(int errCode,String errMsg);
}
