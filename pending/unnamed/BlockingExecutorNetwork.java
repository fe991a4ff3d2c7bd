/*
 * Runs Volley requests through a BlockingStack whose results arrive by callback, then turns each
 * raw response into a NetworkResponse or an error for a BaseNetwork.Listener. performRequest hands
 * the request to the stack. handleResponse answers 304 at once, delivers bodies already in memory
 * directly, and sends streamed bodies to a StreamReadTask on the worker executor. Both body paths
 * end in deliverSuccess, which routes non-2xx statuses to deliverError. deliverError schedules a
 * DeliveryTask that passes the error payload to NetworkUtils and then calls performRequest again.
 * setWorkerExecutor must be called before any request.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BlockingExecutorNetwork  extends BaseNetwork{
    /**
     * Receives every request in performRequest and is given the same executors as this network
     * through the two setters below.
     */
    private final BlockingStack stack;
    /**
     * Buffer pool handed to NetworkUtils.readStream when a body has to be read from a stream; the
     * Builder supplies a 4096 default when none is set.
     */
    private final BytePool pool;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void setExecutor(ExecutorService executor) {
        super.setExecutor(executor);
        // The stack gets the same executor, so setting it through this method keeps the network
        // and the stack in step.
        stack.setExecutor(executor);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void setWorkerExecutor(ExecutorService executorService) {
        super.setWorkerExecutor(executorService);
        stack.setWorkerExecutor(executorService);
    }

    @Override
    public void performRequest(final Request<?> request, final BaseNetwork.Listener listener) {
        // Checked before any work because error delivery and stream reading both post to this
        // executor, and a null executor would fail there instead.
        if (getWorkerExecutor() == null) {
            // 必须用 setWorkerExecutor 设置Executor
            throw new IllegalStateException("mBlockingExecuter must be set before making a request");
        }
        // Start of elapsed real time, used for every duration reported later; for example, a start
        // of 1000 and a finish of 1250 reports 250 ms.
        final long requestStartTime = SystemClock.elapsedRealtime();
        // Headers are derived from the request's cache entry; a 304 reply to them is handled
        // separately in handleResponse.
        Map<String, String> headers = HttpHeaderParser.buildRequestHeaders(request.getCacheEntry());
        stack.performRequest(request, headers, new BlockingStack.Callback() {
            @Override
            public void onResponse(RawResponse rawResponse) {
                handleResponse(request, requestStartTime, rawResponse, listener);
            }

            @Override
            public void onAuthFailure(AuthFailureError e) {
                // Auth failures skip deliverError and go straight to the listener, so a
                // DeliveryTask never sends them again.
                listener.onError(e);
            }

            @Override
            public void onError(IOException e) {
                // A transport failure has neither a raw response nor body bytes, hence the two
                // nulls.
                deliverError(request, listener, e, requestStartTime, null, null);
            }
        });
    }


    private void handleResponse(Request<?> request,
                                long startTimeMs,
                                RawResponse response,
                                final BaseNetwork.Listener listener) {
        int statusCode = response.getStatusCode();
        List<HttpHeader> responseHeaders = response.getHeaders();
        // A 304 skips all body handling, and NetworkUtils builds the not-modified result from the
        // request and the headers.
        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            listener.onSuccess(NetworkUtils.notModifiedResponse(request,
                    SystemClock.elapsedRealtime() - startTimeMs,
                    responseHeaders));
            return;
        }

        byte[] responseContents = response.getBody();
        // A response with neither bytes nor a stream is treated as an empty body, so it still goes
        // through the status check rather than the stream path.
        if (responseContents == null && response.getContent() == null) {
            responseContents = new byte[0];
        }
        // Bodies already in memory are delivered on the current thread; only stream bodies are
        // read on the worker executor.
        if (responseContents != null) {
            deliverSuccess(startTimeMs, statusCode, response, request, listener, responseHeaders, responseContents);
        } else {
            // 在工作线程中读取响应流
            InputStream content = response.getContent();
            getWorkerExecutor().execute(new StreamReadTask<>(
                    content, response, request, listener, startTimeMs, responseHeaders, statusCode));
        }
    }

    /**
     * Private, so instances come only from Builder, which always supplies a non-null pool.
     */
    private BlockingExecutorNetwork(BlockingStack stack, BytePool pool) {
        this.stack = stack;
        this.pool = pool;
    }

    private void deliverError(Request<?> request,
                              final BaseNetwork.Listener listener,
                              IOException exception,
                              long requestStartTime,
                              @Nullable RawResponse networkResponse,
                              @Nullable byte[] responseContents) {
        try {
            // If building the payload throws a VolleyError, that error goes straight to the
            // listener and nothing is scheduled.
            NetworkUtils.ResponsePayload payload = NetworkUtils.buildErrorPayload(
                    request, exception, requestStartTime, networkResponse, responseContents);
            getWorkerExecutor().execute(new DeliveryTask<>(request, payload, listener));
        } catch (VolleyError volleyError) {
            listener.onError(volleyError);
        }
    }

    private void deliverSuccess(long startTimeMs,
                                  int statusCode,
                                  RawResponse networkResponse,
                                  Request<?> request, Listener listener,
                                  List<HttpHeader> responseHeaders,
                                  byte[] responseContents) {
        // The delay covers the whole exchange, including any stream read, because the start time
        // was taken in performRequest.
        long responseDelayMillis = SystemClock.elapsedRealtime() - startTimeMs;
        NetworkUtils.logResponse(responseDelayMillis, request, responseContents, statusCode);
        // Only statuses 200 to 299 count as success. For example, 404 or 500 goes to deliverError
        // with a bare IOException plus the body bytes, so the error payload can carry the server's
        // reply.
        if (statusCode < 200 || statusCode > 299) {
            deliverError(request, listener, new IOException(),
                    startTimeMs, networkResponse, responseContents);
            return;
        }
        // notModified is false because 304 replies return before reaching this method.
        listener.onSuccess(new NetworkResponse(statusCode,
                responseContents,
                false,
                SystemClock.elapsedRealtime() - startTimeMs,
                responseHeaders));
    }

    /**
     * Collects the stack and an optional pool. The default pool is stored in the field, so
     * repeated build calls share the pool created the first time.
     */
    public static class Builder {
        @NonNull
        private BlockingStack stack;
        private BytePool pool;
        private static final int DEFAULT_POOL_SIZE = 4096;

        public Builder(@NonNull BlockingStack stack) {
            this.stack = stack;
            this.pool = null;
        }

        public BlockingExecutorNetwork.Builder setPool(BytePool pool) {
            this.pool = pool;
            return this;
        }

        public BlockingExecutorNetwork build() {
            if (pool == null) pool = new BytePool(DEFAULT_POOL_SIZE);

            return new BlockingExecutorNetwork(stack, pool);
        }
    }

    /**
     * Inner class, so run can call the enclosing network's performRequest. It runs on the worker
     * executor after an error: deliverPayload consumes the payload, then the same request is sent
     * again with the same listener. The request therefore repeats after each such error until
     * deliverPayload throws a VolleyError, which goes to the listener.
     */
    public class DeliveryTask<T> extends PriorityRequestRunnable<T> {
        public final NetworkUtils.ResponsePayload response;
        /**
         * The same request passed to super, kept with its type for deliverPayload and
         * performRequest.
         */
        public final Request<T> request2;
        public final BaseNetwork.Listener listener;

        public DeliveryTask(
                Request<T> request,
                NetworkUtils.ResponsePayload response,
                final BaseNetwork.Listener listener) {
            super(request);
            this.request2 = request;
            this.response = response;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                NetworkUtils.deliverPayload(request2,response);
                performRequest(request2,listener);
            } catch (VolleyError e) {
                listener.onError(e);
            }
        }

    }

    /**
     * Inner class that reads a streamed body on the worker executor with the outer network's pool.
     * It feeds the bytes to deliverSuccess, so the status check matches the one for bodies already
     * in memory.
     */
    public class StreamReadTask<T> extends PriorityRequestRunnable<T> {

        public InputStream inputStream;
        public RawResponse networkResponse;
        public Request<T> request3;
        public Listener listener;
        public long requestStartTime;
        public List<HttpHeader> responseHeaders;
        public int statusCode;

        public StreamReadTask(
                InputStream inputStream,
                RawResponse networkResponse,
                Request<T> request3,
                Listener listener,
                long requestStartTime,
                List<HttpHeader> responseHeaders,
                int statusCode) {
            super(request3);
            this.inputStream = inputStream;
            this.networkResponse = networkResponse;
            this.request3 = request3;
            this.listener = listener;
            this.requestStartTime = requestStartTime;
            this.responseHeaders = responseHeaders;
            this.statusCode = statusCode;
        }

        @Override
        public void run() {
            try {
                // Passes the content length from the raw response and the shared pool to
                // readStream.
                byte[] contentBytes = NetworkUtils.readStream(inputStream, networkResponse.getContentLength(), pool);
                deliverSuccess(
                        requestStartTime, statusCode, networkResponse,
                        request3, listener, responseHeaders, contentBytes);
            } catch (IOException e) {
                // On a read failure the raw response is kept, but no body bytes are passed.
                deliverError(
                        request3, listener, e, requestStartTime, networkResponse, null);
            }

        }

    }
}
