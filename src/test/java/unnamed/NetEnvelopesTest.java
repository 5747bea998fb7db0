package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Network rules: the envelope parsers (code/data and protobuf) and the retry policy. */
@RunWith(RobolectricTestRunner.class)
public class NetEnvelopesTest {

    /** Envelope B: the success code hands the data on, another code becomes YGServerError(code, msg). */
    @Test
    public void codeDataEnvelopeDeliversDataOrServerError() throws Exception {
        AtomicReference<JSONObject> data = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        JsonRequest2 request = new JsonRequest2(Request.Method.POST, "http://127.0.0.1/", new JSONObject(), "{}",
                data::set, failure::set);

        // the field names are hidden strings (empty in this tree): code, msg and data share one field
        JSONObject payload = new JSONObject().put("switch", 1);
        request.parseResponse(new JSONObject().put("", payload));
        assertEquals(payload.toString(), data.get().toString());
        assertNull(failure.get());

        request.parseResponse(new JSONObject().put("", 7));
        YGServerError error = (YGServerError) failure.get();
        assertEquals(7, error.getErrorCode());
        assertEquals("7", error.getMessage());
    }

    /** Envelope D: code 0 parses data as the answer message, another code is a YGServerError. */
    @Test
    public void protobufEnvelopeParsesDataOrFails() {
        AtomicReference<GlobalConfigBeanPb.Resp> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        ProtobufRequest.ProtobufVolleyRequest<GlobalConfigBeanPb.Resp> request = new ProtobufRequest.ProtobufVolleyRequest<>(
                Request.Method.POST, "http://127.0.0.1/", "token", GlobalConfigBeanPb.Req.getDefaultInstance(),
                GlobalConfigBeanPb.Resp.getDefaultInstance(), false, answer::set, failure::set);

        GlobalConfigBeanPb.Resp config = GlobalConfigBeanPb.Resp.newBuilder().setProjectId("p1").setBidCacheLimit(3).build();
        request.parseResponse(NetProtobuf.Response.newBuilder().setCode(0).setData(config.toByteString()).build().toByteArray());
        assertEquals(config, answer.get());

        request.parseResponse(NetProtobuf.Response.newBuilder().setCode(12).setMsg("denied").setData(ByteString.EMPTY).build().toByteArray());
        YGServerError error = (YGServerError) failure.get();
        assertEquals(12, error.getErrorCode());
        assertEquals("denied", error.getMessage());
    }

    /** Retry policy: each retry counts and grows the timeout; past the maximum the error is thrown on. */
    @Test
    public void retryPolicyCountsRetriesAndGivesUp() throws Exception {
        LoggingRetryPolicy policy = new LoggingRetryPolicy(1000, 1, 1.0f);
        policy.retry(new TimeoutError());
        assertEquals(1, policy.getCurrentRetryCount());
        assertEquals(2000, policy.getCurrentTimeout());
        TimeoutError last = new TimeoutError();
        try {
            policy.retry(last);
            throw new AssertionError("no retry left");
        } catch (VolleyError e) {
            assertTrue(e == last);
        }
    }
}
