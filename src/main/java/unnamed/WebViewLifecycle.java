/*
 * Hooks for a DWebView's lifecycle: creation also gets a WebViewHandler, destruction only the
 * view.
 */
package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {
  void onCreate(DWebView webView, WebViewHandler webViewHandler);

  void onDestroy(DWebView webView);
}
