/*
 * Builds and runs Volley network calls that send a protobuf message as the request body and parse
 * the reply into the protobuf type of a caller-supplied prototype. A caller starts with create,
 * which puts the response prototype on a builder bound to the context's default queue, then sets
 * the URL and an optional body message, and calls build; ProtoCall copies the builder's state.
 * createRequest wraps that state in a ProtoRequest, whose listeners log in debug builds and then
 * forward to the call's own listeners. ProtoRequest keeps the reply as raw bytes until delivery,
 * then either parses them straight into the prototype's type or first unwraps a
 * NetProtobuf.Response envelope whose code decides between success and a YGServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 包含pb数据对象的网络调用请求
 * <p>
 * 可选择是否需要解包
 */

public class ProtoCall<T extends Message> extends BaseCall<ProtoCall<T>, T> {
    /**
     * Response prototype; only its newBuilderForType is used, to parse each reply into the
     * caller's message type.
     */
    private final T defaultInstance;
    /**
     * Serialized as the HTTP body by ProtoRequest.getBody; when null, the request carries no body.
     */
    private final Message requestMessage;
    /**
     * Copied from the builder's cacheEnabled and passed to ProtoRequest as its rawResponse
     * argument, so enabling it makes replies skip envelope unwrapping.
     */
    private boolean shouldCache;
    private int requestFlag;

    /**
     * Reads the builder through its static accessors; the cast to T is unchecked and holds only
     * because create attached a message of type T.
     */
    public ProtoCall(ProtoCallBuilder<T> builder) {
        super(builder);
        requestMessage = ProtoCallBuilder.getBodyMessage(builder);
        defaultInstance = (T) (ProtoCallBuilder.getMessage(builder));
        shouldCache = ProtoCallBuilder.isCacheEnabled(builder);
        requestFlag = 0;
    }

    /**
     * Returns a builder with the response prototype attached and no URL; build throws unless a URL
     * is set before it is called.
     */
    public static <T extends Message> ProtoCallBuilder<T> create(Context context, T message) {
        long startTime = System.currentTimeMillis();
        ProtoCallBuilder<T> tProtoCallBuilder = ProtoCallBuilder.attachMessage(new ProtoCallBuilder<>(context, ContextUtils.getDefaultQueue(context)), message);
        long currentTimeMillis = System.currentTimeMillis();
        long consumeTime = currentTimeMillis - startTime;
        if (consumeTime > 1716955231545L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tProtoCallBuilder;
    }

    /**
     * The uri argument is used both in the debug logs and as ProtoRequest's token, so a non-empty
     * uri becomes the value of the one header getHeaders sends. params is only logged here.
     */
    @Override
    public Request<?> createRequest(String uri, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // Raw listener type, because logResponse takes a Message while ProtoRequest expects a
        // Listener of T.
        Response.Listener responseListener = (Response.Listener<Message>) response -> logResponse(uri, response);

        Response.ErrorListener errorListener = error -> logError(uri, error);


        ProtoRequest<T> request = new ProtoRequest<>(method, url, uri,
                requestMessage,
                defaultInstance,
                shouldCache,
                responseListener,
                errorListener);
        // Without BaseCall options, the first attempt times out after 10000 ms and there is one
        // retry; Volley's DefaultRetryPolicy adds timeout times multiplier on retry, so that retry
        // gets 10000 + 10000 × 1.0 = 20000 ms.
        if (options != null) {
            request.setRetryPolicy(options);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // JSON params are logged when given; otherwise the protobuf body is printed as JSON,
            // or an empty string if there is none.
            if (params != null) {
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            } else {
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            }
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis();
        long consumeTime = currentTimeMillis - startTime;
        if (consumeTime > 1716955231545L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * 打印响应日志并回调监听
     */
    private void logResponse(String uri, Message response) {
        long startTime = System.currentTimeMillis();
        // The debug dump repeats the request's method, URL, body and uri, so each logged response
        // can be matched to its request.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            // A null response, or one whose simple class name equals either of two fixed names,
            // gets a fixed log line instead of a JSON dump.
            if (response == null || response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            }
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Forwards to the listener inherited from BaseCall, read once into a local; when it is
        // null, the parsed response is dropped after logging.
        Response.Listener<T> listener = responseListener;
        if (listener != null) {
            ((Response.Listener) listener).onResponse(response);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long consumeTime = currentTimeMillis - startTime;
        if (consumeTime > 1716955231545L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors logResponse for failures: in debug builds it logs the request and the error's
     * message (an empty string for a null error), then forwards the error to the inherited
     * errorListener if one is set.
     */
    private void logError(String uri, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Response.ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onErrorResponse(error);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long consumeTime = currentTimeMillis - startTime;
        if (consumeTime > 1716955231545L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the response as byte[] so parseNetworkResponse does no protobuf work; with Volley's
     * default delivery, parsing happens in deliverResponse on the delivery thread.
     */
    public static class ProtoRequest<T extends Message> extends Request<byte[]> {
        public static final int DEFAULT_FLAG = 0;
        /**
         * Lock guarding reads of the listener.
         */
        private final Object lock = new Object();
        /**
         * Prototype used to build the result type in parseAndDeliver.
         */
        private final T defaultInstance;
        /**
         * 表示使用的头传参写入token使用的token
         */
        private final String token;
        /**
         * 表示是否直接解包
         */
        private final boolean rawResponse;
        /**
         * 请求对象，不需要封包
         */
        private final MessageLite requestBody;
        /**
         * A null listener makes parseAndDeliver return before parsing, so that data is neither
         * delivered nor checked.
         */
        private final Response.Listener<T> listener;

        /**
         * requestBody may be null (no body); token may be null or empty (base headers only);
         * rawResponse chooses between direct parsing and envelope unwrapping.
         */
        public ProtoRequest(int method, String url, String token, MessageLite requestBody, T defaultInstance, boolean rawResponse,
                            Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.token = token;
            this.requestBody = requestBody;
            this.listener = listener;
            this.defaultInstance = defaultInstance;
            this.rawResponse = rawResponse;
        }

        /**
         * All decoding is delegated to handleResponseBytes so it runs here instead of in
         * parseNetworkResponse.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            handleResponseBytes(response);
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Both branches report decode failures the same way: InvalidProtocolBufferException, from
         * the envelope or from the payload, is turned into a ParseError.
         */
        public void handleResponseBytes(byte[] response) {
            long startTime = System.currentTimeMillis();
            try {
                if (rawResponse) {
                    parseAndDeliver(ByteString.copyFrom(response));
                } else {
                    // In envelope mode the bytes must parse as NetProtobuf.Response; the payload
                    // sits in its data field.
                    NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response);
                    if (LogUtil.isDebugEnabled()) {
                        // copies is the payload size in whole kilobytes by integer division: 7999
                        // bytes gives 7, so the full JSON is logged, while 8500 bytes gives 8, so
                        // only that count is logged.
                        int len = resp.getData().size();
                        int copies = len / 1000;
                        if (copies <= 7) {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                        } else {
                            //如果长度过长 只显示长度
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + copies + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Only code 0 counts as success; any other value, negative included, becomes a
                    // YGServerError carrying the code and message, which Volley's deliverError
                    // passes to the error listener.
                    if (resp.getCode() == 0) {
                        //没有异常
                        parseAndDeliver(resp.getData());
                    } else {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(resp.getCode());
                        serverError.setMessage(resp.getMsg());
                        deliverError(serverError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtil.isDebugEnabled()) {
                    e.printStackTrace();
                }
                // The ParseError takes the original stack trace so it points at the parse failure,
                // not at this handler.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Declares the checked exception so mergeFrom failures reach handleResponseBytes and
         * become a ParseError.
         */
        private void parseAndDeliver(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            try {
                Response.Listener<T> listener;
                // The listener is read under the lock, but parsing and the callback run outside
                // it, so a slow listener never holds the lock.
                synchronized (lock) {
                    if (this.listener != null) {
                        listener = this.listener;
                    } else {
                        return;
                    }
                }
                T result;
                // Parses into a fresh builder of the prototype's type; an empty ByteString merges
                // nothing and yields a message with every field at its default. The cast is
                // unchecked.
                result = (T) defaultInstance.newBuilderForType()
                        .mergeFrom(data)
                        .build();
                // Any runtime exception thrown by the listener is not caught here and propagates
                // out of deliverResponse.
                listener.onResponse(result);
            } finally {
                long currentTimeMillis = System.currentTimeMillis();
                long consumeTime = currentTimeMillis - startTime;
                if (consumeTime > 1716955231545L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * 需要加token时候将token写入请求头
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty token returns a new map holding only the token header, replacing
            // Volley's base headers; a null or empty token, which TextUtils.isEmpty covers, falls
            // through to super.
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(token)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                long currentTimeMillis = System.currentTimeMillis();
                long consumeTime = currentTimeMillis - startTime;
                if (consumeTime > 1716955231545L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            // Fixed content type returned for every request, whatever the body message type.
            long startTime = System.currentTimeMillis();
            String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bodyContentType;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // Runs on Volley's network thread and only attaches a cache entry built from the
            // response headers; any exception there becomes a ParseError before delivery.
            long startTime = System.currentTimeMillis();
            Response<byte[]> success;
            try {
                success = Response.success(
                        response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long currentTimeMillis = System.currentTimeMillis();
                long consumeTime = currentTimeMillis - startTime;
                if (consumeTime > 1716955231545L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return error;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return success;
        }

        @Override
        public byte[] getBody() {
            // Serializes the body again on every call; null tells Volley to send no body.
            long startTime = System.currentTimeMillis();
            if (requestBody != null) {
                byte[] bytes = requestBody.toByteArray();
                long currentTimeMillis = System.currentTimeMillis();
                long consumeTime = currentTimeMillis - startTime;
                if (consumeTime > 1716955231545L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bytes;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231545L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }


    /**
     * Builder state: message is the response prototype, bodyMessage the request payload, and
     * cacheEnabled starts false.
     */
    public static class ProtoCallBuilder<T extends Message> extends BaseCall.BaseCallBuilder<ProtoCall<T>, T> {
        private T message;
        private Message bodyMessage;

        private boolean cacheEnabled = false;

        /**
         * Private, so instances come only from ProtoCall.create.
         */
        private ProtoCallBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }
        /**
         * Raw-typed static helper so create can attach the message without a generic cast; it
         * returns the same builder.
         */
        public static ProtoCallBuilder attachMessage(ProtoCallBuilder protoCallBuilder, Message message) {
            long startTime = System.currentTimeMillis();
            protoCallBuilder = protoCallBuilder.setMessage(message);
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoCallBuilder;
        }
        /**
         * Static accessors such as this one let the ProtoCall constructor read the builder's
         * private fields.
         */
        public static boolean isCacheEnabled(ProtoCallBuilder tProtoCallBuilder) {
            long startTime = System.currentTimeMillis();
            boolean cacheEnabled = tProtoCallBuilder.cacheEnabled;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheEnabled;
        }
        public static Message getMessage(ProtoCallBuilder tProtoCallBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = tProtoCallBuilder.message;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }
        public static Message getBodyMessage(ProtoCallBuilder protoCallBuilder) {
            long startTime = System.currentTimeMillis();
            Message message = protoCallBuilder.bodyMessage;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        private ProtoCallBuilder<T> setMessage(T message) {
            long startTime = System.currentTimeMillis();
            this.message = message;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Besides its name, this flag is what ProtoRequest receives as rawResponse, so replies are
         * parsed without the envelope.
         */
        public ProtoCallBuilder<T> enableCache() {
            long startTime = System.currentTimeMillis();
            this.cacheEnabled = true;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * @param bodyMessage 内部proto对象 由此进行序列号
         * @param <M>         序列化对象
         */
        public <M extends Message> ProtoCallBuilder<T> setBodyMessage(M bodyMessage) {
            // Only the reference is stored; serialization waits until ProtoRequest.getBody is
            // called.
            long startTime = System.currentTimeMillis();
            this.bodyMessage = bodyMessage;
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces a null params with an empty JSONObject, and throws IllegalArgumentException
         * without creating a call when url is null.
         */
        public ProtoCall<T> buildCall() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis = System.currentTimeMillis();
                long consumeTime = currentTimeMillis - startTime;
                if (consumeTime > 1716955231544L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            ProtoCall<T> tProtoCall = new ProtoCall<>(this);
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tProtoCall;
        }

        /**
         * build is the BaseCallBuilder entry point and only delegates to buildCall, so both get
         * the same checks.
         */
        @Override
        public ProtoCall<T> build() {
            long startTime = System.currentTimeMillis();
            ProtoCall<T> tProtoCall = buildCall();
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - startTime;
            if (consumeTime > 1716955231544L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tProtoCall;
        }
    }

}
