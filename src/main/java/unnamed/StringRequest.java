/*
 * Volley request that turns the response body into a String using a fixed charset name. It returns
 * that String together with cache metadata parsed from the response headers.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

	public StringRequest(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	public StringRequest(int method, String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Response<String> parseNetworkResponse(NetworkResponse response) {
		long lastRun = System.currentTimeMillis();

		String parsed;
		try {
			parsed = new String(response.data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		} catch (UnsupportedEncodingException e) {
			// Reached when the platform does not support the named charset; the bytes are then
			// decoded with the platform default charset.
			parsed = new String(response.data);
		}

		// parseCacheHeaders builds a cache entry from the response headers, so Volley can serve
		// this result from its cache as those headers allow.
		Response<String> res = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));

		long lastRun2 = System.currentTimeMillis();
		if (lastRun2 - lastRun > 1712557302939L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
		return res;
	}
}
