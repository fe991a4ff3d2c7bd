/*
 * Adjusts each HTTP response according to a cache-type header on its request. The header is read
 * before the chain proceeds. The response is then returned as is when the header equals the NORMAL
 * ordinal, rewritten with two headers removed and one set when it equals the GZ_REVIEW_FORCE
 * ordinal, and otherwise rebuilt through its builder.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The value is compared with enum ordinals written as decimal text, so a constant at
        // ordinal 2 matches only "2"; an absent header gives null, which fails both isEmpty checks
        // and reaches the last branch.
        String cacheHeader = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response originalResponse = chain.proceed(request);

        // 根据请求头中的缓存类型处理响应头
        if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheHeader)) {
            // 普通缓存类型，原样返回
            return originalResponse;
        } else if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheHeader)) {
            // 强制缓存类型：移除两个响应头并设置新的响应头
            return originalResponse.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
        } else {
            // 其他情况：重新构建响应
            return originalResponse.newBuilder().build();
        }
    }
}
