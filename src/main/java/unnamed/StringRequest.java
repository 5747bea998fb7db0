package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request2<String> {

	public StringRequest(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	public StringRequest(int method, String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
		long lastRun = System.currentTimeMillis();

		String parsed;
		try {
			parsed = new String(response.data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		} catch (UnsupportedEncodingException e) {
			parsed = new String(response.data);
		}

		Callbacks<String> res = Callbacks.success(parsed, HeaderParser.parseCacheHeaders(response));

		long lastRun2 = System.currentTimeMillis();
		if (lastRun2 - lastRun > 1712557302939L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
		return res;
	}
}
