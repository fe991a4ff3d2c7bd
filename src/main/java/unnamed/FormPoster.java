/*
 * Writes a URL-encoded form as the request body to a URL and logs each line of the reply. postForm
 * first gets a connection from openConnection, which installs a fresh TLS socket factory on HTTPS
 * connections and sets both timeouts. It then writes the body and reads the response to its end.
 * Nothing is returned, and failures surface as the declared exceptions.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class FormPoster {
    private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int TIMEOUT_MS = 3000;

    /**
     * Keys and values are cast to String, so a map holding other types throws ClassCastException.
     * Pairs are joined as key=value with '&' between them, in the map's iteration order; {a=1,
     * b=2} gives a=1&b=2.
     */
    public static void postForm(Map<?, ?> parameters, URL url)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection urlConnection = openConnection(url);
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<?> iterator = parameters.keySet().iterator();
        while (iterator.hasNext()) {
            if (bodyBuilder.length() != 0)
                bodyBuilder.append('&');
            String key = (String) iterator.next();
            bodyBuilder.append(URLEncoder.encode(key, StringDecoder.decode(new byte[] {}, new byte[] {})));
            bodyBuilder.append('=');
            bodyBuilder.append(URLEncoder.encode((String) parameters.get(key), StringDecoder.decode(new byte[] {}, new byte[] {})));
        }

        // setDoOutput has to be called before getOutputStream, or that call fails.
        urlConnection.setDoOutput(true);
        OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());

        LogUtil3.debug(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        out.write(bodyBuilder.toString());
        out.flush();
        out.close();

        LogUtil3.debug(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Reading the input stream completes the exchange, and the reply is only logged, one line
        // at a time.
        BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
        String line;
        while ((line = in.readLine()) != null) {
            LogUtil3.debug(LOG_TAG, line);
        }
        in.close();

    }

    private static URLConnection openConnection(URL url)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();

        if (connection instanceof HttpsURLConnection) {
            // The empty key-manager array means no client certificate is offered during the
            // handshake.
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Default trust managers validate the server certificate
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory tlsFactory = sslContext.getSocketFactory();
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            httpsConnection.setSSLSocketFactory(tlsFactory);
        }

        // Both timeouts apply to every connection, HTTPS or not. At 3000 ms a slow server raises
        // SocketTimeoutException.
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);

        return connection;
    }

}
