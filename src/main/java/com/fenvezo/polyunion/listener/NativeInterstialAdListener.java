/*
 * Native interstitial lifecycle callbacks; failure and error arrive separately, and a click
 * reports its ad source as a string.
 */
package com.fenvezo.polyunion.listener;

public interface NativeInterstialAdListener {

	/**
	 * 广告请求成功
	 */
	void onAdReady();

	/**
	 * 广告请求失败
	 */
	void onAdFailed(String message);

	void onError(String message);

	/**
	 * 广告展现
	 */
	void onAdShow();

	/**
	 * 广告点击
	 */
	void onAdClick(String adSource);
	/**
	 * 广告关闭
	 */
	void onAdDismissed();

	void onDisLikeDialogShow();
}
