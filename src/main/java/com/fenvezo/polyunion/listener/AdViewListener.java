package com.fenvezo.polyunion.listener;

/**
 * Callbacks for view-based ads such as banners and splash.
 */
public interface AdViewListener {

	/**
	 * 广告请求成功
	 */
	void onAdReady();

	/**
	 * 广告请求失败 参数 ： String 请求的错误信息
	 */
	void onAdFailed(String msg);

	/**
	 * 广告点击
	 */
	void onAdClick(String msg);

	/**
	 * 广告被切换
	 */
	void onAdSwitch();

	/**
	 * 广告展现
	 */
	void onAdShow();

	/**
	 * 结束广告展示页面
	 */
	void onAdDismissed(String msg);
}
