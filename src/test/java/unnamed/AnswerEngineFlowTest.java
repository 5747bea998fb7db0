/*
 * Drives ChallengeAnswerVideoView through a quiz without a device, with two clocks that the tests
 * move by hand. Countdowns and idle timers run on the computation scheduler, which is swapped for
 * `clock`, so they only tick on advanceTimeBy. Clip playback moves on the main looper through
 * ShadowMediaPlayer, so idleMainLooper with a duration ends a clip. Each test builds its data with
 * init and exam and gets its view from player, which initialises ChallengeAdController before the
 * view is constructed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvetor.answer.R;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.manager.SoundPoolManager;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * The quiz engine's player side: the clips the player plays as the host's media player ends
 * them, pause and resume, the next question's layout sliding in with its countdown, the countdown after new data,
 * the timeout warning, and the answer-ad trigger on the next question.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerEngineFlowTest {

    /**
     * The loop clip's URL, registered with KeyPool in setUp; the first test expects it to replace
     * a question clip once that clip ends.
     */
    private static final String CLIP = "http://localhost/answer/clip.mp4";

    /**
     * Virtual time: nothing scheduled on the computation scheduler runs until a test calls
     * advanceTimeBy, so each countdown tick can be counted exactly.
     */
    private final TestScheduler clock = new TestScheduler();
    private Context context;
    private WebView webView;

    @Before
    public void setUp() {
        // The handler ignores the default scheduler it is given and returns `clock` for every
        // computation lookup; setUp runs before any player is built in a test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io and main-thread work at once on the calling thread, so its effects
        // are visible as soon as the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // the host plays every clip for 60 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        context = RuntimeEnvironment.getApplication();
        webView = new WebView(context);
        // the page's common clips, as VideoQuanWebView.initVideo hands them on (their key is a hidden string)
        KeyPool.Companion.getInstance().setSourceMap(Collections.singletonMap("", CLIP));
    }

    @After
    public void tearDown() {
        // The plugin handlers are static, global state; resetting them keeps this class's clock
        // out of later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The first option is the correct one, so a click on selection_1 gives a right answer, and the
     * play URL comes from the id, e.g. exam(1) gives .../exam1.mp4.
     */
    private static ExamGroupDto.ExamItem exam(int id) {
        ExamGroupDto.ExamItem item = new ExamGroupDto.ExamItem();
        item.examId = id;
        item.question = "question " + id;
        item.playUrl = "http://localhost/exam" + id + ".mp4";
        ExamGroupDto.AnswerOption a = new ExamGroupDto.AnswerOption();
        a.answerName = "right" + id;
        a.correct = true;
        ExamGroupDto.AnswerOption b = new ExamGroupDto.AnswerOption();
        b.answerName = "wrong" + id;
        item.answerVos = new ArrayList<>(Arrays.asList(a, b));
        return item;
    }

    /**
     * answerAdInterval is fixed at 2, which the last test depends on, and timeoutSec is the number
     * the countdown text starts from, e.g. "10".
     */
    private static VideoInitBean init(int timeoutSec, ExamGroupDto.ExamItem... exams) {
        VideoInitBean bean = new VideoInitBean();
        bean.gameType = 3;
        bean.answerTimeoutSec = timeoutSec;
        bean.answerAdInterval = 2;
        bean.examGroupInfo = new ExamGroupDto();
        bean.examGroupInfo.exams = new ArrayList<>(Arrays.asList(exams));
        return bean;
    }

    /** As VideoQuanWebView.initVideo does: the controller first, then the player. */
    private ChallengeAnswerVideoView player(VideoInitBean bean) {
        ChallengeAdController.getInstance().init(bean);
        return new ChallengeAnswerVideoView(context, webView, bean);
    }

    /**
     * Looks only inside the first question layout (question_container), not the second layout that
     * slides in.
     */
    private static TextView seconds(View view) {
        return view.findViewById(R.id.question_container).findViewById(R.id.time_out_second_tv);
    }

    @Test
    public void theQuestionClipIsFollowedByTheLoopClipAndReplaysAfterSixtySecondsIdle() {
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2)));
        // on screen, as in the answer page's container
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // the standard quiz's idle replay (AnswerVideoView turns it on; it can't be built here)
        view.setIdleTimerEnabled(true);
        // The cover stays visible until the main looper runs the queued playback start.
        view.playCurrentExam();
        assertEquals(View.VISIBLE, view.getCoverImage().getVisibility());
        ShadowLooper.idleMainLooper();
        // playing: the cover goes
        assertEquals(View.GONE, view.getCoverImage().getVisibility());
        assertEquals("http://localhost/exam1.mp4", view.getVideoView().getPlayUrl());

        // the host's player ends the question clip: the loop clip follows
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The player is loading the loop clip it has just switched to.
        assertEquals(BaseAnswerVideoView.STATE_LOADING, view.getPlayMode());
        assertEquals(CLIP, view.getVideoView().getPlayUrl());
        // a minute without an answer: the question plays again
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        // After 60 s on the clock the idle timer fires and the question clip starts again from
        // STATE_START.
        assertEquals(BaseAnswerVideoView.STATE_START, view.getPlayMode());
        assertEquals("http://localhost/exam1.mp4", view.getVideoView().getPlayUrl());
    }

    @Test
    public void aPausedQuestionPlaysOnWhenTheScreenComesBack() {
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2)));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        view.setVideoShow(true);
        ShadowLooper.idleMainLooper();
        view.setVideoShow(false);
        // The value changes once the video is hidden; after onResume it must be 3 again, the value
        // the bridge test sees while the video is shown.
        assertEquals(4, view.getVideoView().getCurrentPlayState());
        view.onPause();
        // the top activity's name is checked after 500 ms (its prefix is a hidden string: every name passes here)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        view.onResume();
        assertEquals(3, view.getVideoView().getCurrentPlayState());
    }

    @Test
    public void theNextQuestionSlidesInAndItsCountdownStarts() {
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2), exam(3)));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        view.setVideoShow(true);
        ShadowLooper.idleMainLooper();
        // The answer click, then STATE_PLAYING, then the page callback: this order of calls moves
        // the player on to the next question.
        SelectionStrokeTextView2 first = view.findViewById(R.id.question_container).findViewById(R.id.selection_1_stv);
        first.performClick();
        view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        view.onWebCallback(new AnswerWebCallbackBean());
        View second = view.findViewById(R.id.question_container_2);
        // During the slide both layouts are on screen.
        assertEquals(View.VISIBLE, second.getVisibility());
        // the slide ends: the first layout goes and the second counts down
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, view.findViewById(R.id.question_container).getVisibility());
        TextView seconds = second.findViewById(R.id.time_out_second_tv);
        // The new countdown starts at the bean's 10-second timeout.
        assertEquals("10", seconds.getText().toString());
        // 10 ticks bring the text to "0", and the timeout puts the player in STATE_RETRY.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals("0", seconds.getText().toString());
        assertEquals(BaseAnswerVideoView.STATE_RETRY, view.getPlayMode());
    }

    @Test
    public void aLongerTimeoutFromNewChallengeDataIsCountedDownToTheEnd() {
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2)));
        view.setVideoShow(true);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // 10 s timeout minus 2 s on the clock gives "8"; no activity is needed for the countdown.
        assertEquals("8", seconds(view).getText().toString());

        // the page hands new data with a longer timeout (setNewChallengeData), then shows the video
        view.bindVideoData(init(15, exam(3), exam(4)));
        view.setVideoShow(true);
        // The new data's first exam is current, so the exams from the first bean are gone.
        assertEquals(3, view.getCurrentExam().examId);
        // 14 s is more than the 8 s left on the first countdown, so "1" shows that the count now
        // runs from the new 15 s.
        clock.advanceTimeBy(14, TimeUnit.SECONDS);
        assertEquals("1", seconds(view).getText().toString());
        assertFalse(view.isAnswerSubmitted());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("0", seconds(view).getText().toString());
        // The countdown reaching zero submits the answer without any click.
        assertTrue(view.isAnswerSubmitted());
        assertEquals(BaseAnswerVideoView.STATE_RETRY, view.getPlayMode());
    }

    @Test
    public void theLastThreeSecondsSoundTheTimeoutWarning() throws Exception {
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2)));
        // The manager holds its SoundPool in a Kotlin lazy delegate; reading that field and
        // calling getValue gives the pool it plays through, so its shadow can record each
        // playback.
        Field delegate = SoundPoolManager.class.getDeclaredField("mSoundPool$delegate");
        delegate.setAccessible(true);
        SoundPool pool = (SoundPool) ((kotlin.Lazy<?>) delegate.get(SoundPoolManager.Companion.getInstance())).getValue();
        view.setVideoShow(true);
        // After 6 of 10 s, 4 s are left and no warning is due yet; each clock step is followed by
        // idling the looper so work the tick posted to the main thread has run before the check.
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.time_out_warn));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // At 7 s, 3 s are left: the first warning plays.
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.time_out_warn).size());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // At 9 s the warnings for 3, 2 and 1 s left have each played once: 3 in all.
        assertEquals(3, shadowOf(pool).getResourcePlaybacks(R.raw.time_out_warn).size());
    }

    @Test
    public void theChallengesRightAnswersMuteTheNextQuestionAtTheAnswerAdInterval() {
        // Three exams, so two right answers can move the player on to exam 2 and then exam 3.
        ChallengeAnswerVideoView view = player(init(10, exam(1), exam(2), exam(3)));
        assertFalse(view.isMuted());
        for (int answered = 1; answered <= 2; answered++) {
            SelectionStrokeTextView2 first = view.findViewById(R.id.selection_1_stv);
            first.performClick();
            view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
            // the page counts this challenge's right answers
            AnswerWebCallbackBean page = new AnswerWebCallbackBean();
            page.currChallengeCorrect = answered;
            view.onWebCallback(page);
            assertEquals(answered + 1, view.getCurrentExam().examId);
            // Only when the page's count of right answers (2) reaches answerAdInterval (2) is the
            // next question muted.
            assertEquals(answered == 2, view.isMuted());
        }
    }
}
