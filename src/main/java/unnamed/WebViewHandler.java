package unnamed;

/**
 * WebView 创建时交给 WebViewLifecycle 的处理者
 */
public interface WebViewHandler {
}
