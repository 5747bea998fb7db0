/*
 * Reads a cache-type marker from each outgoing request's headers and lets the request proceed
 * unchanged. It then shapes the response headers by that marker: the normal type returns the
 * response as is, the review type swaps in a replacement header, and any other or missing marker
 * returns a rebuilt copy.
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

        // The marker is an enum ordinal written as a decimal string. For example, if the header
        // carries "1", it matches whichever GZCacheType constant has ordinal 1.
        String typeName = request.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The request is sent as it stands, marker header included, so the branches below affect
        // only the response.
        Response response = chain.proceed(request);
        // TextUtils.isEmpty covers both an absent header (null) and an empty value, so either case
        // goes to the final else.
        if (!TextUtils.isEmpty(typeName)
                && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(typeName)) {
            //正常缓存规则，不需要做额外处理
            return response;
        } else if (!TextUtils.isEmpty(typeName)
                && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals
                (typeName)) {
            //审核页面，强制从网络请求，不需要做本地缓存
            return response.newBuilder()
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), StringDecoder2.decode(new byte[] {}, new byte[]{}))
                    .build();
        } else {
            // Unknown or missing markers get an unmodified copy of the response, built through
            // newBuilder.
            return response.newBuilder().build();
        }
    }
}
