package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignedRequestClient extends BaseApiClient {
   private static volatile SignedRequestClient instance;

   private SignedRequestClient() {
      super(AppContextProvider.getApplication());
   }

   private String encodePayload(JSONObject data) {
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.stringConstant42);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelResolver.getDeviceIdentifier(this.context));
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
         byte[] payloadBytes = data.toString().getBytes();
         byte[] transformedPayload = ByteDecoder.transform(payloadBytes, 3);
         byte[] encodedPayload = Base64.encode(transformedPayload, 2);
         return new String(encodedPayload, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return data.toString();
      }
   }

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

   public RequestHandle sendRequest(JSONObject data, HttpCallbacks.SuccessListener<JSONObject> listener, HttpCallbacks.ErrorListener errorListener) throws Exception {
      String action = StringDecoder.decode(new byte[]{}, new byte[]{});
      String url = ChannelResolver.buildSignatureWithPrefix(action, this.getBaseUrl(), LogSwitch.isEnabled());
      JSONObject requestBody = ChannelResolver.getWrappedDeviceInfo(this.context);
      requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.encodePayload(data));
      JSONObject body = ChannelResolver.wrapJsonPayload(requestBody, LogSwitch.isEnabled());
      JsonRequest jsonRequest = new JsonRequest(url, body, listener, errorListener);
      jsonRequest.setUseAltUrl(true);
      jsonRequest.setRetryPolicy(new RetryPolicy(5000, 0, 0.0F));
      RequestQueue2.add(jsonRequest);
      return RequestHandle.fromRequest(jsonRequest);
   }

   public RequestHandle sendCountedRequest(JSONObject data, HttpCallbacks.SuccessListener<JSONObject> listener, HttpCallbacks.ErrorListener errorListener) throws Exception {
      String action = StringDecoder.decode(new byte[]{}, new byte[]{});
      String url = ChannelResolver.buildSignatureWithPrefix(action, this.getBaseUrl(), LogSwitch.isEnabled());
      JSONObject requestBody = ChannelResolver.getWrappedDeviceInfo(this.context);
      int count = AppState.getInstance().getIntValue();
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
      requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.encodePayload(data));
      JSONObject body = ChannelResolver.wrapJsonPayload(requestBody, LogSwitch.isEnabled());
      JsonRequest jsonRequest = new JsonRequest(url, body, listener, errorListener);
      jsonRequest.setUseAltUrl(true);
      RequestQueue2.add(jsonRequest);
      return RequestHandle.fromRequest(jsonRequest);
   }

   @Override
   public String getEndpointName() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
