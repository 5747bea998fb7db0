package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.ParseError;
import com.talratra.guang.base.net.BaseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import localserver.LocalApiServer;
import okhttp3.Response;

/**
 * Network jobs (model call, global config, remote toggles, call timing) against the local stand-in of the app's
 * servers (app.server.url points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class NetModelJobsTest {

    /** A model of the config the stand-in answers with. */
    public static class Toggles extends BaseModel {
        public String configVersion;
    }

    private LocalApiServer server;
    private String baseUrl;
    private Context app;

    @Before
    public void startServer() throws Exception {
        server = new LocalApiServer();
        baseUrl = server.start(0);
        System.setProperty("app.server.url", baseUrl);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    private static <T> T await(BlockingQueue<T> answers) throws InterruptedException {
        T answer = null;
        for (int tries = 0; answer == null && tries < 150; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            answer = answers.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no answer", answer);
        return answer;
    }

    /** A generic model call is sent to the app's server; the answer is read with a hidden charset name
     *  (FileUtils2.gunzipToString), so it can't be parsed and the caller gets a failed result (no model, no server code). */
    @Test
    public void modelCallReachesTheServerAndAnUnreadableAnswerFails() throws Exception {
        BlockingQueue<ResultWrapper<Toggles>> results = new LinkedBlockingQueue<>();
        new RemoteConfigFetcher(app).getRequest(this, "model", Toggles.class, null, results::add);

        ResultWrapper<Toggles> result = await(results);
        LocalApiServer.Received received = server.getReceived().get(0);
        assertEquals("GET", received.method);
        assertTrue(received.path.startsWith("/model"));
        assertEquals("B", received.shape);
        assertFalse(result.isSuccess());
        assertNull(result.getData());
    }

    /** The global config comes from the protobuf envelope and is converted to AdConfig4; the counter config from a Convert-encoded post. */
    @Test
    public void globalConfigArrivesAsAdConfig() throws Exception {
        if (AppSdk.getCurrentConfig() == null) {
            AppSdk.setCurrentConfig(new AdLoaderConfig());
        }
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        ResultCallback<AdConfig4> callback = new ResultCallback<AdConfig4>() {
            @Override
            public void onSuccess(AdConfig4 result) {
                answers.add(result);
            }

            @Override
            public void onError(String message) {
                answers.add("error: " + message);
            }
        };

        NetworkManager.getInstance(app).requestRaw(callback);
        Object answer = await(answers);
        assertTrue(String.valueOf(answer), answer instanceof AdConfig4);
        assertEquals("local", ((AdConfig4) answer).projectId);
        assertEquals("D", server.getReceived().get(0).shape);

        // the counter config: a Convert-encoded JSON post whose answer's data is read as AdConfig4
        NetworkManager.getInstance(app).requestObject(callback);
        answer = await(answers);
        assertTrue(String.valueOf(answer), answer instanceof AdConfig4);
        assertEquals("C", server.getReceived().get(1).shape);
    }

    /** The remote toggles are fetched with a GET and the secondary ones with a POST; both answers stop at the
     *  hidden charset name (FileUtils2.gunzipToString) and reach the error listener as a ParseError. */
    @Test
    public void remoteTogglesGetAndPost() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        RemoteConfigFetcher fetcher = new RemoteConfigFetcher(app);

        fetcher.fetchConfig(answers::add, answers::add);
        assertTrue(await(answers) instanceof ParseError);
        fetcher.fetchSecondary(answers::add, answers::add);
        assertTrue(await(answers) instanceof ParseError);

        assertEquals("GET", server.getReceived().get(0).method);
        assertEquals("POST", server.getReceived().get(1).method);
    }

    /** A call through the app's OkHttp client is timed: the listener opens a recorder for the URL and stamps it. */
    @Test
    public void callTimingIsRecordedPerUrl() throws Exception {
        String url = baseUrl + "timed";
        try (Response response = OkHttpUtil.getClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
        TimingRecorder recorder = TaskRegistry.getTask(url);
        assertNotNull(recorder);
        assertTrue(recorder.getBaseTime() > 0);
    }
}
