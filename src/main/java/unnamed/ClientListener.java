package unnamed;

/**
 * WebView 客户端事件的接收者（WebViewHolder 以弱引用持有）
 */
public interface ClientListener {
}
