/*
 * Builds JSON requests and hands them to RequestDispatcher through a lazily created singleton.
 * encodePayload adds a build value, a device identifier and the current time to the caller's JSON,
 * compresses it, and Base64-encodes it. Both send methods derive a URL from an action, the API key
 * and the log switch, wrap device info around the encoded payload, and return a handle to the
 * dispatched request. The counted variant also embeds a session counter and keeps the request's
 * default retry policy.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignedRequestClient extends BaseApiClient {
   /**
    * Volatile lets the double-checked lock in getInstance publish a fully constructed instance to
    * other threads.
    */
   private static volatile SignedRequestClient instance;

   private SignedRequestClient() {
      super(AppContextProvider.getApplication());
   }

   /**
    * The puts modify the caller's JSONObject itself, overwriting any existing values under the
    * same keys.
    */
   private String encodePayload(JSONObject data) {
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.stringConstant42);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoBuilder.getDeviceIdentifier(this.context));
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
         // getBytes() uses the platform default charset.
         byte[] payloadBytes = data.toString().getBytes();
         byte[] transformedPayload = ByteCompressor.compress(payloadBytes, 3);
         // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
         byte[] encodedPayload = Base64.encode(transformedPayload, 2);
         return new String(encodedPayload, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return data.toString();
      }
   }

   /**
    * The second null check inside the lock stops two threads that both passed the first check from
    * creating two instances.
    */
   public static SignedRequestClient getInstance() {
      if (instance == null) {
         synchronized (SignedRequestClient.class) {
            if (instance == null) {
               instance = new SignedRequestClient();
            }
         }
      }
      return instance;
   }

   public RequestHandle sendRequest(JSONObject data, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) throws Exception {
      String action = StringDecoder.decode(new byte[]{}, new byte[]{});
      String url = DeviceInfoBuilder.buildPrefixedRawSignature(action, this.getApiKey(), LogSwitch.isEnabled());
      JSONObject requestBody = DeviceInfoBuilder.getWrappedDeviceInfo(this.context);
      requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.encodePayload(data));
      JSONObject body = DeviceInfoBuilder.wrapJsonPayload(requestBody, LogSwitch.isEnabled());
      ApiJsonRequest jsonRequest = new ApiJsonRequest(url, body, listener, errorListener);
      jsonRequest.setUseAltUrl(true);
      // A 5000 ms timeout with zero retries and a 0.0 backoff multiplier means one attempt only.
      jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
      RequestDispatcher.dispatch(jsonRequest);
      return RequestHandle.of(jsonRequest);
   }

   public RequestHandle sendCountedRequest(JSONObject data, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) throws Exception {
      String action = StringDecoder.decode(new byte[]{}, new byte[]{});
      String url = DeviceInfoBuilder.buildPrefixedRawSignature(action, this.getApiKey(), LogSwitch.isEnabled());
      JSONObject requestBody = DeviceInfoBuilder.getWrappedDeviceInfo(this.context);
      int count = (int) SessionManager.getInstance().getCounter();
      // The counter is added before encodePayload, so it travels inside the compressed payload.
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
      requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.encodePayload(data));
      JSONObject body = DeviceInfoBuilder.wrapJsonPayload(requestBody, LogSwitch.isEnabled());
      ApiJsonRequest jsonRequest = new ApiJsonRequest(url, body, listener, errorListener);
      jsonRequest.setUseAltUrl(true);
      // No retry policy is set here, so the request keeps the default that ApiJsonRequest gives
      // it.
      RequestDispatcher.dispatch(jsonRequest);
      return RequestHandle.of(jsonRequest);
   }

   @Override
   public String getApiKey() {
      // The returned key is what both send methods pass to buildPrefixedRawSignature.
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
