/*
 * Tests the answer page's bridge calls on the real screen stack. setUp builds MainActivity, agrees
 * to consent, runs the permission step on the screen the start opened, and then takes the
 * VideoQuanWebView, its DWebView and the ChallengeAnswerVideoView from the view tree. Tests call
 * native methods as the page would, through callNative, and send MotionEvents to the web view. A
 * full-size surface that takes every touch lies on top, so the player only gets the touches that
 * the web view routes to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.R;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import wendu.dsbridge.DWebView;

/**
 * The answer page's calls through the JS bridge (VideoWebInterface -> VideoQuanWebView -> the player), on the page
 * the start opens; and the container's no-touch rectangles.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerPageBridgeTest {

    /**
     * Kept so tests can pause and resume the screen.
     */
    private ActivityController<MainActivity> screen;
    private VideoQuanWebView web;
    private View surface;
    private DWebView page;
    private ChallengeAnswerVideoView player;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Set before the activity is built so the build sees it; tearDown clears it because system
        // properties outlive the test.
        System.setProperty(MainActivity.ANSWER_URL, "http://localhost/answer/index.html");
        // 600 s clips, so the question clip keeps playing for the whole of each test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        StatsConsentHost.agreeOnce();
        MainActivity activity = screen.get();
        Intent started = shadowOf(app).getNextStartedActivity();
        StoragePermissionHelper2.requestPhoneStatePermission(
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get());
        // Idling lets the fragment and the player that the permission step leads to be created
        // before the lookups below.
        ShadowLooper.idleMainLooper();
        // The answer page is the view of the fragment hosted in android.R.id.content.
        web = (VideoQuanWebView) activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        page = web.getWebView();
        // The player is the first child of the page's container_fl.
        player = (ChallengeAnswerVideoView) ((ViewGroup) web.findViewById(R.id.container_fl)).getChildAt(0);
        // the page lies over the player and takes every touch, as a web view does on a device (Robolectric's web
        // view can't be given a size): a surface in its place
        surface = new View(web.getContext());
        surface.setOnTouchListener((v, event) -> true);
        web.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @After
    public void tearDown() {
        System.clearProperty(MainActivity.ANSWER_URL);
    }

    /**
     * Wraps the value in the page's argument object and then idles the main looper so posted
     * bridge work is done before the asserts; returns the native method's result, e.g.
     * getContainerSize's string.
     */
    private Object call(String method, Object value) throws Exception {
        Object result = page.callNative(method, new JSONObject().put("", value), null);
        ShadowLooper.idleMainLooper();
        return result;
    }

    private SelectionStrokeTextView2 button() {
        return player.findViewById(R.id.question_container).findViewById(R.id.selection_1_stv);
    }

    /** The centre of a view in the web view's coordinates (the screen's, for an obtained event). */
    private float[] centre(View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(at);
        web.getLocationOnScreen(origin);
        // E.g. a 200x80 px view at screen (300,500) inside a web view at (0,100) gives (0+100,
        // 400+40) = (400,440).
        return new float[] {at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f};
    }

    private void touch(int action, float[] point) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, point[0], point[1], 0);
        // The surface is laid out to the web view's current size before each dispatch, so it
        // covers wherever the touch lands.
        surface.layout(0, 0, web.getWidth(), web.getHeight());
        web.dispatchTouchEvent(event);
        // The obtained event goes back to the pool once the web view has handled it.
        event.recycle();
    }

    private void tap(float[] point) {
        touch(MotionEvent.ACTION_DOWN, point);
        touch(MotionEvent.ACTION_UP, point);
        ShadowLooper.idleMainLooper();
    }

    /** A no-touch rectangle (dp) around a point (px). */
    private static JSONObject areaAround(float[] point) throws Exception {
        // Divides by density to get dp, then subtracts 10 dp so the 20x20 dp box is centred on the
        // point; e.g. density 2 and point (400,440) give x 190 and y 210.
        float density = DisplayHelper.density;
        return new JSONObject().put("x", point[0] / density - 10).put("y", point[1] / density - 10)
                .put("w", 20).put("h", 20);
    }

    @Test
    public void onlyARectangleUnderTheTouchKeepsItOffThePlayer() throws Exception {
        float[] point = centre(button());
        float[] other = centre(player.findViewById(R.id.question_container).findViewById(R.id.selection_2_stv));
        // one of several rectangles lies under the touch
        call("videoDisableTouchArea", new JSONArray().put(areaAround(other)).put(areaAround(point)).toString());
        tap(point);
        // The tap fell inside a rectangle, so the player never saw it and no answer was sent.
        assertFalse(player.isAnswerSubmitted());
        // a rectangle elsewhere leaves the touch to the player
        call("videoDisableTouchArea", new JSONArray().put(areaAround(other)).toString());
        tap(point);
        assertTrue(player.isAnswerSubmitted());
    }

    @Test
    public void aMoveIntoANewNoTouchRectangleCancelsThePlayersTouch() throws Exception {
        float[] point = centre(button());
        // An empty list clears the rectangles, so the gesture's down reaches the player.
        call("videoDisableTouchArea", "[]");
        touch(MotionEvent.ACTION_DOWN, point);
        // The rectangle is added in the middle of the gesture, after the player already has the
        // down.
        call("videoDisableTouchArea", new JSONArray().put(areaAround(point)).toString());
        touch(MotionEvent.ACTION_MOVE, point);
        touch(MotionEvent.ACTION_UP, point);
        ShadowLooper.idleMainLooper();
        assertFalse(player.isAnswerSubmitted());
    }

    @Test
    public void whileThePageForbidsAnsweringTouchesStayOffThePlayer() throws Exception {
        float[] point = centre(button());
        call("videoDisableTouchArea", "[]");
        call("videoCanAnswer", false);
        tap(point);
        // The point is outside every rectangle, yet the tap is held back while answering is off.
        assertFalse(player.isAnswerSubmitted());
        call("videoCanAnswer", true);
        tap(point);
        assertTrue(player.isAnswerSubmitted());
    }

    @Test
    public void videoShowPausesAndPlaysTheQuestion() throws Exception {
        assertEquals(3, player.getVideoView().getCurrentPlayState());
        call("videoShow", false);
        // Hiding the video changes the play state; showing it again restores 3.
        assertEquals(4, player.getVideoView().getCurrentPlayState());
        call("videoShow", true);
        assertEquals(3, player.getVideoView().getCurrentPlayState());
    }

    @Test
    public void theScreensPauseAndResumeReachThePlayer() throws Exception {
        call("videoShow", false);
        assertEquals(4, player.getVideoView().getCurrentPlayState());
        screen.pause();
        // The screen's pause reaches the player through the activity's lifecycle, not through a
        // bridge call.
        assertTrue(player.isPaused());
        screen.resume();
        assertFalse(player.isPaused());
        assertEquals(3, player.getVideoView().getCurrentPlayState());
    }

    @Test
    public void thePageReadsTheContainerSizeAndTheAnswerButtons() throws Exception {
        assertNotEquals("", call("getContainerSize", ""));
        List<DisableTouchAreaBean> boxes =
                JSON.parseArray((String) call("getSelectionBoxArea", ""), DisableTouchAreaBean.class);
        // One box for each of the two answer buttons.
        assertEquals(2, boxes.size());
        assertTrue(boxes.get(0).w > 0);
    }

    @Test
    public void resetVideoAnswerLetsTheQuestionBeAnsweredAgain() throws Exception {
        call("videoDisableTouchArea", "[]");
        button().performClick();
        assertTrue(player.isAnswerSubmitted());
        call("resetVideoAnswer", "");
        assertFalse(player.isAnswerSubmitted());
        // The reset clears the submission but keeps the same exam (id 1).
        assertEquals(1, player.getCurrentExam().examId);

        button().performClick();
        page.callNative("resetVideoAnswer", null, null); // the page may call it with no argument
        ShadowLooper.idleMainLooper();
        assertFalse(player.isAnswerSubmitted());
    }

    @Test
    public void newChallengeDataReplacesTheExams() throws Exception {
        // The exam and data use the same field names as the beans, so the bridge can map them.
        JSONObject exam = new JSONObject().put("examId", 7).put("question", "Q7").put("playUrl", "http://localhost/7.mp4")
                .put("answerVos", new JSONArray().put(new JSONObject().put("answerName", "Y").put("correct", true))
                        .put(new JSONObject().put("answerName", "N")));
        JSONObject data = new JSONObject().put("gameType", 3).put("answerTimeoutSec", 10)
                .put("examGroupInfo", new JSONObject().put("exams", new JSONArray().put(exam)));
        page.callNative("setNewChallengeData", data, null);
        ShadowLooper.idleMainLooper();
        // The only exam in the new data, id 7, is now current.
        assertEquals(7, player.getCurrentExam().examId);
    }
}
