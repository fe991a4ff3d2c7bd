/*
 * Holds a WebView and a ClientListener through weak references plus a strong Context, so keeping
 * this holder does not keep the view or listener alive. release() drops all three and sets
 * released; afterwards getWebView and getListener both return null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null after release; get() also returns null once the WebView has been garbage-collected.
     */
    public WeakReference<WebView> webViewRef;
    /**
     * The only strong reference kept, held until release.
     */
    public Context context;
    public WeakReference<ClientListener> listenerRef;
    /**
     * Set to true by release and never reset in this class.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, ClientListener listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        released = true;
        // The null checks let release run more than once without error.
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231524L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public WebView getWebView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null can mean either that release ran or that the view was collected.
        WebView webView = webViewRef != null ? webViewRef.get() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231524L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return webView;
    }

    public ClientListener getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        ClientListener clientListener = listenerRef != null ? listenerRef.get() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231524L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clientListener;
    }
}
