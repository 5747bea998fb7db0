/*
 * Drives ChallengeAnswerVideoView through whole questions: answer clicks, clip ends, callbacks
 * from the page, countdowns and the auto-play timer. Each test builds the view from a
 * VideoInitBean that the init helper also passes to ChallengeAdController. The view tells the page
 * about things by loading URLs into the WebView, and the tests read the shadow's last loaded URL
 * to see that a load happened. Timers run on a TestScheduler that moves only when a test advances
 * it. Delays posted to the main looper move through ShadowLooper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syvetor.answer.R;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The quiz's question flow through the answer video views as the container creates them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerVideoFlowTest {

    /**
     * Stands in for the computation scheduler, so countdown seconds pass only through
     * clock.advanceTimeBy and never in real time.
     */
    private final TestScheduler clock = new TestScheduler();
    private Context context;
    private WebView webView;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io and main-thread work at once on the calling thread, so a result is in
        // place as soon as the call that caused it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // the host plays every clip (long enough that a test ends clips itself)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        context = RuntimeEnvironment.getApplication();
        // The view reports to the page through this WebView. A null last loaded URL means nothing
        // has been sent yet.
        webView = new WebView(context);
    }

    @After
    public void tearDown() {
        // The scheduler hooks are global, so resetting them stops this test's clock and
        // trampolines from leaking into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The first option is always the correct one. The button helper finds options by text, so the
     * tests do not depend on which button the view puts each option on.
     */
    private static ExamGroupDto.ExamItem exam(int id, String right, String wrong) {
        ExamGroupDto.ExamItem item = new ExamGroupDto.ExamItem();
        item.examId = id;
        item.question = "question " + id;
        item.playUrl = "http://localhost/exam" + id + ".mp4";
        ExamGroupDto.AnswerOption a = new ExamGroupDto.AnswerOption();
        a.answerName = right;
        a.correct = true;
        ExamGroupDto.AnswerOption b = new ExamGroupDto.AnswerOption();
        b.answerName = wrong;
        item.answerVos = new ArrayList<>(Arrays.asList(a, b));
        return item;
    }

    private static VideoInitBean init(int gameType, ExamGroupDto.ExamItem... exams) {
        VideoInitBean bean = new VideoInitBean();
        bean.gameType = gameType;
        // Sets the 10 s countdown that the challenge timer tests count down from.
        bean.answerTimeoutSec = 10;
        bean.examGroupInfo = new ExamGroupDto();
        bean.examGroupInfo.exams = new ArrayList<>(Arrays.asList(exams));
        // as VideoQuanWebView.initVideo does before it creates the player
        ChallengeAdController.getInstance().init(bean);
        return bean;
    }

    /**
     * A page callback. The exams it carries are added to the view's queue once the current
     * question is done.
     */
    private static AnswerWebCallbackBean page(ExamGroupDto.ExamItem... exams) {
        AnswerWebCallbackBean bean = new AnswerWebCallbackBean();
        bean.exams = new ArrayList<>(Arrays.asList(exams));
        return bean;
    }

    /** The answer button of the shown layout whose text is the given answer. */
    private static SelectionStrokeTextView2 button(View view, int container, String answer) {
        View layout = view.findViewById(container);
        SelectionStrokeTextView2 first = layout.findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 second = layout.findViewById(R.id.selection_2_stv);
        // Matching on the answer text picks the right button whichever slot the option landed in.
        return answer.equals(first.getAnswerText()) ? first : second;
    }

    /**
     * Reads the question text from the given layout, since the view shows questions in alternating
     * containers.
     */
    private static String question(View view, int container) {
        return ((TextView) view.findViewById(container).findViewById(R.id.question_content_stv)).getText().toString();
    }

    @Test
    public void aRightAnswerPlaysTheCorrectClipAndTheNextQuestionFollowsWhenPlayerAndPageAreReady() {
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B"), exam(2, "C", "D"), exam(3, "E", "F")));
        assertEquals(1, view.getCurrentExam().examId);
        assertEquals(2, view.getNextExam().examId);
        assertEquals("question 1", question(view, R.id.question_container));

        button(view, R.id.question_container, "A").performClick();
        assertTrue(view.isAnswerSubmitted());
        // Play mode 3 is the correct-clip mode in this flow; a wrong answer gives 4 and a timeout
        // gives 7.
        assertEquals(3, view.getPlayMode());
        // the result goes to the page 800 ms later (its field names are hidden strings: only that it went is seen)
        ShadowLooper.idleMainLooper(799, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(webView).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(webView).getLastLoadedUrl());

        // the correct clip ends: the player waits for the page
        view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        // Only the clip has ended, so the question does not move on: the view needs both the clip
        // end and the page callback.
        assertEquals(1, view.getCurrentExam().examId);
        // the page answers: the next question comes, in the other layout
        view.onWebCallback(page());
        assertEquals(2, view.getCurrentExam().examId);
        assertEquals(3, view.getNextExam().examId);
        assertFalse(view.isAnswerSubmitted());
        // The next question shows in question_container_2, not in the layout the first question
        // used.
        assertEquals("question 2", question(view, R.id.question_container_2));
    }

    @Test
    public void aWrongAnswerPlaysTheWrongClipAndReportsLater() {
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B"), exam(2, "C", "D")));
        button(view, R.id.question_container, "B").performClick();
        assertEquals(4, view.getPlayMode());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        // A wrong answer is reported later than a right one: not by 800 ms, but by 2500 ms in
        // total.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(webView).getLastLoadedUrl());
        // the page is ready first, then the clip ends
        view.onWebCallback(page());
        assertEquals(1, view.getCurrentExam().examId);
        view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        assertEquals(2, view.getCurrentExam().examId);
    }

    @Test
    public void afterTheLastExamThePageExamsJoinTheQueue() {
        ExamGroupDto.ExamItem more = exam(9, "X", "Y");
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B")));
        // With a single exam there is no next one to preload.
        assertNull(view.getNextExam());
        button(view, R.id.question_container, "A").performClick();
        view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        view.onWebCallback(page(more));
        // The exam from the page becomes the current question itself, and the queue is empty
        // again.
        assertSame(more, view.getCurrentExam());
        assertNull(view.getNextExam());
    }

    @Test
    public void theChallengeCountdownCountsDownAndTimesOutWithTheTimeoutClip() {
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B"), exam(2, "C", "D")));
        // Showing the view starts the countdown and sends the question to the page, which is why a
        // URL has been loaded at this point.
        view.setVideoShow(true);
        String questionShown = shadowOf(webView).getLastLoadedUrl();
        assertNotNull(questionShown);
        TextView seconds = view.findViewById(R.id.question_container).findViewById(R.id.time_out_second_tv);
        // From answerTimeoutSec 10 the display reads 9 after 1 s, 1 after 9 s and 0 after 10 s. At
        // zero the answer counts as submitted and play mode becomes 7, the timeout clip.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("9", seconds.getText().toString());
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        assertEquals("1", seconds.getText().toString());
        assertFalse(view.isAnswerSubmitted());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("0", seconds.getText().toString());
        assertTrue(view.isAnswerSubmitted());
        assertEquals(7, view.getPlayMode());
        // the timeout clip ends: the result goes to the page, the question stays
        view.onPlayStateChanged(BaseAnswerVideoView.STATE_PLAYING);
        // The timeout result is sent only when the timeout clip ends, so the loaded URL changes
        // from the question's URL.
        assertNotEquals(questionShown, shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, view.getCurrentExam().examId);
    }

    @Test
    public void anAnswerInTimeStopsTheCountdown() {
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B"), exam(2, "C", "D")));
        view.setVideoShow(true);
        // An answer at 3 s cancels the countdown. After 20 s more, the mode is still the
        // correct-clip 3 and not the timeout 7.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        button(view, R.id.question_container, "A").performClick();
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        assertEquals(3, view.getPlayMode());
    }

    @Test
    public void unansweredQuestionsTimeOutAfterThirtySeconds() {
        // the standard quiz's timer (AnswerVideoView can't be built here: its option buttons parse colours
        // that are hidden strings), run on the challenge view, which has the timer off
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, webView,
                init(3, exam(1, "A", "B"), exam(2, "C", "D")));
        view.setAutoPlayTimerEnabled(true);
        view.playCurrentExam();
        assertEquals(BaseAnswerVideoView.STATE_START, view.getPlayMode());
        // The auto-play timer fires at exactly 30 s: the view is still in STATE_START at 29 s and
        // moves to STATE_RETRY on the next second.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        assertEquals(BaseAnswerVideoView.STATE_START, view.getPlayMode());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(BaseAnswerVideoView.STATE_RETRY, view.getPlayMode());
    }
}
