/*
 * Adapts a plain java.net.URLConnection to the FileDownloader connection interface so the download
 * library can open, configure and read connections through it. ConnectionFactory carries an
 * optional ConnectionOptions and builds one wrapper per URL with those options. The constructor
 * opens the connection, through the proxy when one is set, turns off automatic redirects for HTTP
 * and applies any timeouts. The remaining methods forward to the connection, with HTTP-only calls
 * returning false or 0 on non-HTTP connections.
 */
package unnamed;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUrlConnectionWrapper implements FileDownloadConnection {
    /**
     * Fields stay null until set, and null means the URLConnection default is left in place. The
     * setters return this so they can be chained.
     */
    public static class ConnectionOptions {
        private Proxy proxy;
        private Integer connectTimeout;
        private Integer readTimeout;

        public ConnectionOptions setReadTimeout(int i) {
            this.readTimeout = Integer.valueOf(i);
            return this;
        }

        public ConnectionOptions setConnectTimeout(int i) {
            this.connectTimeout = Integer.valueOf(i);
            return this;
        }

        public ConnectionOptions setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public static Proxy getProxy(ConnectionOptions options) {
            return options.proxy;
        }

        public static Integer getConnectTimeout(ConnectionOptions options) {
            return options.connectTimeout;
        }

        public static Integer getReadTimeout(ConnectionOptions options) {
            return options.readTimeout;
        }
    }

    /**
     * The options object, which may be null, is shared by every connection this factory creates,
     * so later changes to it affect connections built afterwards.
     */
    public static class ConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        private final ConnectionOptions options;

        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(ConnectionOptions options) {
            this.options = options;
        }

        @Override
        public FileDownloadConnection create(String str) throws IOException {
            // A malformed URL string fails here with MalformedURLException, an IOException.
            return new HttpUrlConnectionWrapper(str, this.options);
        }

        public FileDownloadConnection openUrl(URL url) throws IOException {
            return new HttpUrlConnectionWrapper(url, this.options);
        }
    }

    public URLConnection connection;

    public HttpUrlConnectionWrapper(String str) throws IOException {
        this(str, (ConnectionOptions) null);
    }

    public HttpUrlConnectionWrapper(URL url, ConnectionOptions options) throws IOException {
        // A null options object and an options object without a proxy both open a direct
        // connection.
        if (options == null || ConnectionOptions.getProxy(options) == null) {
            this.connection = url.openConnection();
        } else {
            this.connection = url.openConnection(ConnectionOptions.getProxy(options));
        }
        URLConnection uRLConnection = this.connection;
        // With automatic redirects off, 3xx responses come back to the caller, which has to follow
        // the Location header itself.
        if (uRLConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) uRLConnection).setInstanceFollowRedirects(false);
        }
        // Timeouts are in milliseconds, and each is applied only when it was explicitly set.
        if (options != null) {
            if (ConnectionOptions.getReadTimeout(options) != null) {
                this.connection.setReadTimeout(ConnectionOptions.getReadTimeout(options).intValue());
            }
            if (ConnectionOptions.getConnectTimeout(options) != null) {
                this.connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options).intValue());
            }
        }
    }

    public HttpUrlConnectionWrapper(String str, ConnectionOptions options) throws IOException {
        // The string is parsed into a URL first and then goes through the same setup as a URL
        // argument.
        this(new URL(str), options);
    }

    @Override
    public boolean setRequestMethod(String str) throws ProtocolException {
        // On a non-HTTP connection the method is not applied and false tells the caller so.
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).setRequestMethod(str);
            return true;
        }
        return false;
    }

    @Override
    public void addHeader(String str, String str2) {
        this.connection.addRequestProperty(str, str2);
    }

    @Override
    public boolean dispatchAddResumeOffset(String str, long j) {
        // This connection does not take a resume offset itself, so it always reports false.
        return false;
    }

    @Override
    public void execute() throws IOException {
        this.connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Non-HTTP connections have no status line, so 0 is returned for them.
        if (this.connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) this.connection).getResponseCode();
        }
        return 0;
    }

    @Override
    public String getResponseHeaderField(String str) {
        return this.connection.getHeaderField(str);
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // URLConnection refuses to return request properties once connected, so this has to be
        // read before execute.
        return this.connection.getRequestProperties();
    }

    @Override
    public void ending() {
        try {
            // Closing is best effort and any IOException is discarded; if the connection was not
            // yet open, getInputStream opens it first.
            this.connection.getInputStream().close();
        } catch (IOException unused) {
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.connection.getHeaderFields();
    }
}
