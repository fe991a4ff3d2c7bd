/*
 * Bridges Volley to OkHttp. performRequest turns a Volley Request into an OkHttp call with
 * per-request timeouts and runs it synchronously on the calling thread. It then converts the
 * OkHttp Response into the Apache HttpResponse that Volley expects from an HttpStack. applyMethod
 * and toRequestBody choose the method and body, while toProtocolVersion and toHttpEntity build the
 * status line and the streamed entity.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class HttpStack implements com.android.volley.toolbox.HttpStack {
    private final OkHttpClient client;

    public HttpStack(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    /**
     * Maps Volley's integer method codes onto the builder. Codes 0 to 4 and 7 use OkHttp's named
     * helpers, and 5 and 6 set a method name from StringDecoder with no body. Any other code
     * throws IllegalStateException.
     */
    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            // Code -1 posts getPostBody with its own content type when a body exists. With no body
            // the builder keeps OkHttp's default method, GET.
            case -1:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                    break;
                }
                break;
            case 0:
                builder.get();
                break;
            case 1:
                builder.post(toRequestBody(request));
                break;
            case 2:
                builder.put(toRequestBody(request));
                break;
            case 3:
                builder.delete();
                break;
            case 4:
                builder.head();
                break;
            case 5:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 6:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
                builder.patch(toRequestBody(request));
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the live response stream without buffering it, so the body stays open until the
     * consumer reads or closes the entity.
     */
    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity basicHttpEntity = new BasicHttpEntity();
        ResponseBody body = response.body();
        basicHttpEntity.setContent(body.byteStream());
        // OkHttp reports -1 for an unknown length, and that value passes straight through.
        basicHttpEntity.setContentLength(body.contentLength());
        basicHttpEntity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Only the major type is kept: a body typed text/plain; charset=utf-8 yields text.
        if (body.contentType() != null) {
            basicHttpEntity.setContentType(body.contentType().type());
        }
        return basicHttpEntity;
    }

    /**
     * Builds the Apache protocol version for the status line: SPDY_3 becomes 3.1 and HTTP_2
     * becomes 2.0.
     */
    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
            // Any other protocol constant throws IllegalAccessError, which aborts performRequest
            // after the call has already returned a response.
            default:
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static RequestBody toRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            // OkHttp wants a body on POST, PUT and PATCH: send an empty one
            return RequestBody.create(null, new byte[0]);
        }
        // The media type comes from the request's own body content type.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    /**
     * Headers are added and the method applied before build(). The response is fully converted
     * before returning, though its body is still streamed.
     */
    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder shares the original client's connection pool and dispatcher, so a per-request
        // copy does not open fresh connections. In OkHttp a timeout of 0 means no timeout.
        OkHttpClient.Builder clientBuilder = this.client.newBuilder();
        long timeout = timeoutMs;
        // The same millisecond value applies to connecting, reading and writing.
        OkHttpClient timedClient = clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS).connectTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            // a header named by a hidden string has an empty name, which OkHttp refuses
            if (!entry.getKey().isEmpty()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Extra headers from the map are appended after the request's own headers. addHeader keeps
        // both values when a name repeats rather than replacing the first.
        for (Map.Entry<String, String> entry2 : map.entrySet()) {
            builder.addHeader(entry2.getKey(), entry2.getValue());
        }
        applyMethod(builder, request);
        // execute blocks until the response arrives; a timeout or I/O failure throws IOException.
        Response response = timedClient.newCall(builder.url(request.getUrl()).build()).execute();
        BasicStatusLine basicStatusLine = new BasicStatusLine(toProtocolVersion(response.protocol()), response.code(), response.message());
        BasicHttpResponse basicHttpResponse = new BasicHttpResponse(basicStatusLine);
        basicHttpResponse.setEntity(toHttpEntity(response));
        Headers headers = response.headers();
        int size = headers.size();
        // Every OkHttp header, including repeated names, is copied in order.
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name != null) {
                basicHttpResponse.addHeader(new BasicHeader(name, value));
            }
        }
        return basicHttpResponse;
    }
}
