package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** The network and API clients against the local stand-in of the app's servers. */
@RunWith(RobolectricTestRunner.class)
public class NetClientsTest {

    private LocalApiServer server;
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        server = new LocalApiServer();
        baseUrl = server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Requests run through the app's queues: the sized queue (HurlStack) and VolleyQueues' OkHttpStack queue (a POST without parameters too). */
    @Test
    public void requestsRunThroughBothQueues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();

        NetworkQueues.getSizedQueue(context).add(new StringRequest(Request.Method.GET, baseUrl + "sized", answers::add, null));
        VolleyQueues.newRequestQueue(context, 2).add(new StringRequest(Request.Method.GET, baseUrl + "okhttp", answers::add, null));
        VolleyQueues.newRequestQueue(context, 2).add(new StringRequest(Request.Method.POST, baseUrl + "okhttp-post", answers::add, null));

        for (int i = 0; i < 3; i++) {
            String answer = null;
            for (int tries = 0; answer == null && tries < 100; tries++) {
                shadowOf(Looper.getMainLooper()).idle();
                answer = answers.poll(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(answer);
            assertTrue(answer.contains("toggles"));
        }
        assertEquals(3, server.getReceived().size());
        assertEquals("B", server.getReceived().get(0).shape);
    }

    /** A resource whose file is not on disk yet is downloaded into the cache before its path is handed out. */
    @Test
    public void missingResourceIsDownloadedBeforeItsPathIsGiven() throws Exception {
        BlockingQueue<String> paths = new LinkedBlockingQueue<>();
        String key = "strategy-" + System.nanoTime();

        new ResourceDownloader(AdStrategyCache.getInstance()).loadResource(key, baseUrl + "strategy", new ResultCallback<String>() {
            @Override
            public void onSuccess(String path) {
                paths.add(path);
            }
        });

        String path = paths.poll(10, TimeUnit.SECONDS);
        assertNotNull(path);
        assertEquals(1, server.getReceived().size());
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath())).contains("toggles"));
    }

    /** The web cache interceptor passes answers through when the request names no cache rule. */
    @Test
    public void cacheInterceptorPassesAnswerThrough() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CacheHeaderInterceptor()).build();

        try (Response response = client.newCall(new okhttp3.Request.Builder().url(baseUrl + "page").build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("toggles"));
        }
    }

    /** HttpApiClient posts a GZ-encoded "result"-envelope body; a non-OK status comes back as CommonServerError. */
    @Test
    public void envelopeAPostIsDecodedAndNonOkStatusIsAnError() throws Exception {
        JSONObject body = new JSONObject().put("switch", 1);
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        AtomicReference<JSONObject> success = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        HttpApiClient.postCompressed(baseUrl + "switch", body,
                response -> { success.set(response); done.countDown(); },
                error -> { failure.set(error); done.countDown(); });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        LocalApiServer.Received received = server.getReceived().get(0);
        assertEquals("A", received.shape);
        assertEquals(body.toString(), new JSONObject(received.payload).toString());
        // the status and warn fields are read under hidden names (empty in this tree), so the answer's
        // status field is its warn field (0): not the OK status 1
        assertNull(success.get());
        CommonServerError error = (CommonServerError) failure.get();
        assertEquals(0, error.getStatus());
        assertNotNull(error.getResponse());
    }

    /** A "result"-envelope request goes through RequestDispatcher's queue GZ-encoded; an unreadable answer is a CommonServerError. */
    @Test
    public void dispatchedEnvelopeARequestReachesServer() throws Exception {
        JSONObject body = new JSONObject().put("match", true);
        BlockingQueue<VolleyError> failures = new LinkedBlockingQueue<>();

        RequestDispatcher.dispatch(new ApiJsonRequest(baseUrl + "match", body, response -> { }, failures::add));

        VolleyError error = null;
        for (int tries = 0; error == null && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            error = failures.poll(100, TimeUnit.MILLISECONDS);
        }
        LocalApiServer.Received received = server.getReceived().get(0);
        assertEquals("A", received.shape);
        assertEquals(body.toString(), new JSONObject(received.payload).toString());
        // the answer is read with a hidden charset name (empty in this tree), so it can't be parsed
        assertTrue(error instanceof CommonServerError);

        // a signed request without a body (ApiClient3.getRequest) is made and sent as a GET
        assertNotNull(ApiClient3.getInstance().getRequest(response -> { }, failures::add));
        RequestDispatcher.dispatch(new ApiJsonRequest(baseUrl + "match", null, response -> { }, failures::add));
        for (int tries = 0; server.getReceived().size() < 2 && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("GET", server.getReceived().get(1).method);
    }

    /** The "result"-envelope clients' error path: a failed connection is handed to the error listener as a CommonServerError. */
    @Test
    public void envelopeAConnectionFailureIsAnError() throws Exception {
        server.stop();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        HttpApiClient.postCompressed(baseUrl + "switch", new JSONObject(), response -> done.countDown(),
                error -> { failure.set(error); done.countDown(); });

        assertTrue(done.await(15, TimeUnit.SECONDS));
        CommonServerError error = (CommonServerError) failure.get();
        assertTrue(error.getResponse().contains("IOException") || error.getResponse().contains("Connect"));
        server = new LocalApiServer();
        server.start(0);
    }

    /** A route that no module serves is handled as lost and reported to analytics. */
    @Test
    public void lostRouteIsReported() {
        ARouter.init(RuntimeEnvironment.getApplication());
        SensorsDataAPI.sharedInstance().enableDataCollect();
        int before = SensorsDataAPI.sharedInstance().getSentEvents().size();

        RouteNavigator.openUrl("app://nowhere/page", RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, SensorsDataAPI.sharedInstance().getSentEvents().size());
    }

    /** URL parameters: parameters the URL lacks are appended as query parameters. */
    @Test
    public void appendParamsAddsMissingParameters() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("channel", "ch 1");

        Uri uri = Uri.parse(UrlParamUtils.appendParams("https://example.org/page?id=7", params));

        assertEquals("7", uri.getQueryParameter("id"));
        assertEquals("ch 1", uri.getQueryParameter("channel"));
        assertEquals(Collections.singletonList("ch 1"), uri.getQueryParameters("channel"));
    }

    /** HTTP status classes: 501-504, 506, 507 -> 1; 500, 505, 509 -> 2; >= 1000 -> 3; else 4. */
    @Test
    public void httpStatusMapsToSeverity() {
        int[][] cases = {{503, 1}, {507, 1}, {500, 2}, {509, 2}, {1200, 3}, {404, 4}, {508, 4}};
        for (int[] c : cases) {
            RequestState2 state = new RequestState2();
            state.applyHttpStatus(c[0]);
            assertEquals("status " + c[0], c[1], state.getSeverity());
            assertEquals(c[0], state.getOffset());
        }
    }
}
