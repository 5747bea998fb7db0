package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import answerpage.AnswerPage;

import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.R;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The quiz from the start: MainActivity asks the main business service for the permissions, shows the answer
 * page (VideoWebViewFragment with its VideoQuanWebView and the VideoWebInterface registered on it); the page
 * (its stand-in) starts the quiz through the bridge and hands out the next exam after each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerStartTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        System.setProperty(MainActivity.ANSWER_URL, "http://localhost/answer/index.html");
        // the host plays every clip (long enough that the test ends clips itself)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @After
    public void tearDown() {
        System.clearProperty(MainActivity.ANSWER_URL);
    }

    private static String question(ViewGroup player) {
        return ((TextView) player.findViewById(R.id.question_container).findViewById(R.id.question_content_stv))
                .getText().toString();
    }

    @Test
    public void theStartOpensTheAnswerPageAndTheQuizRunsThroughTheBridge() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StatsConsentHost.agree();
        // the permission screen grants (its phone-state step run on the started screen, as on SDK 29+)
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AnswerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        StoragePermissionHelper2.requestPhoneStatePermission(
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get());
        ShadowLooper.idleMainLooper();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof VideoWebViewFragment);
        VideoQuanWebView web = (VideoQuanWebView) page.getView();
        // the page took the splash's place
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(web, content.getChildAt(0));
        AnswerPage answerPage = AnswerPage.of(web.getWebView());
        assertNotNull(answerPage);
        ViewGroup container = web.findViewById(R.id.container_fl);
        assertEquals(1, container.getChildCount());
        ChallengeAnswerVideoView player = (ChallengeAnswerVideoView) container.getChildAt(0);
        assertEquals("Which animal says moo?", question(player));
        assertEquals(1, player.getCurrentExam().examId);

        SelectionStrokeTextView2 first = player.findViewById(R.id.question_container).findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 second = player.findViewById(R.id.question_container).findViewById(R.id.selection_2_stv);
        ("Cow".equals(first.getAnswerText()) ? first : second).performClick();
        // the correct clip is the page's common clip, prefetched from its commonUrls
        assertEquals("http://localhost/answer/clip.mp4", player.getVideoView().getPlayUrl());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(1, answerPage.getAnswers());
        // the correct clip ends: the page has answered, so the next exam comes
        player.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        assertEquals(2, player.getCurrentExam().examId);
        assertEquals(3, player.getNextExam().examId);
    }
}
