/*
 * Callbacks a web view host forwards to one listener over a page's life: load start and finish,
 * URL overriding, request interception, errors, resource loads, progress, title and favicon
 * changes. It also covers attach and detach of the listener and a back-navigation query. It
 * extends LightBrowserView.c, so implementers must satisfy that contract as well.
 */
package app.browser.listener;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.searchbox.lightbrowser.view.LightBrowserView;

public interface WebViewListener extends LightBrowserView.c {
	public void onPageStarted(BdSailorWebView webview, String url);
	public boolean shouldOverrideUrl(BdSailorWebView webview, String url);
	public void onPageFinished(BdSailorWebView webview, String url);
	public WebResourceResponse shouldInterceptRequest(BdSailorWebView webview,
													  String url);
	public boolean canGoBack();
	public void onAttach();
	public void onDetach();
	public void onReceivedError(BdSailorWebView webview, int errorCode, String description, String failingUrl);
	public void onPageUpdated(BdSailorWebView webview, String url, boolean isReload);
	public void onLoadResource(BdSailorWebView webview, String url);
	public void onProgressChanged(BdSailorWebView webview, int progress);
	public void onTitleChanged(String title);
	public void onFaviconReceived(BdSailorWebView webview, String url, Bitmap icon);
}
