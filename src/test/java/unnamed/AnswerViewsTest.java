/*
 * Puts the quiz's custom views and a dialog on a real activity screen and checks their texts,
 * styles, animations and end callbacks. setUp gives every test an empty FrameLayout as the content
 * view, so a view counts as on screen once it is added there. Animations move through runFor,
 * which runs main looper tasks one by one up to a time limit, so progress can be read partway
 * through. Callbacks are counted with AtomicIntegers to check how many times they ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.answer.view.CustomStrokeTextView;
import com.syvetor.answer.view.NewUserTipView;
import com.syvetor.answer.view.TimeOutProgressBarView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The quiz's views and dialog, on screen in an activity. */
@RunWith(RobolectricTestRunner.class)
public class AnswerViewsTest {

    private Activity activity;
    private FrameLayout screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        // Lets the activity's posted setup work finish before a test adds views to the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper's tasks (animation frames) due in the next given milliseconds, one at a time. */
    private static void runFor(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        long next;
        // A next task time of 0 means no task is queued. Running tasks one at a time, instead of
        // idling to the end, lets an animation go through its frames in order and stop at the
        // limit.
        while ((next = main.getNextScheduledTaskTime().toMillis()) != 0 && next <= end) {
            main.runOneTask();
        }
    }

    private static ShowSplashInnerABean card(long millis) {
        ShowSplashInnerABean bean = new ShowSplashInnerABean();
        // The title and description carry HTML tags, and the card is expected to show them as
        // plain text without the tags.
        bean.title = "<b>Bonus</b> round";
        bean.desc = "Watch <i>one</i> clip";
        bean.progressTimeMillis = millis;
        return bean;
    }

    @Test
    public void theAdCardShowsItsTextsAndFillsItsBarOverTheGivenTimeOnScreen() {
        AnswerAView view = new AnswerAView(activity);
        view.bindData(card(2000));
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        assertEquals("Bonus round", ((TextView) view.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Watch one clip", ((TextView) view.findViewById(R.id.desc_tv)).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The bar does not start filling until the card is attached, even 3 s after bindData.
        assertEquals("not on screen: the bar waits", 0, bar.getProgress());

        screen.addView(view);
        runFor(1000);
        int half = bar.getProgress();
        // With 2000 ms given, the bar is partly filled after 1000 ms. It reaches its full value of
        // 1000 by 2100 ms.
        assertTrue(half > 0 && half < 1000);
        runFor(1100);
        assertEquals(1000, bar.getProgress());

        // Binding again while on screen starts the fill over, so the bar is back below full 500 ms
        // later.
        view.bindData(card(1000)); // new data while on screen: the bar fills again
        runFor(500);
        assertTrue(bar.getProgress() < 1000);
    }

    @Test
    public void theAdCardTakesFiveSecondsWhenNoTimeIsGiven() {
        AnswerAView view = new AnswerAView(activity);
        view.bindData(card(0));
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        screen.addView(view);
        // A time of 0 falls back to 5000 ms: the bar is not full at 4900 ms and is full by 5100
        // ms.
        runFor(4900);
        assertTrue(bar.getProgress() < 1000);
        runFor(200);
        assertEquals(1000, bar.getProgress());
    }

    @Test
    public void theAdOverlayShowsItsHeaderAndGoesWhenTheAdCantBeHad() {
        View header = new AnswerAView(activity);
        AtomicInteger failed = new AtomicInteger();
        CPOnSPage2 overlay = new CPOnSPage2(activity);
        overlay.show(screen, header, "", 500, new CPOnSPage2.ClickListener() {
            @Override
            public void onAdFailed(String errMsg) {
                failed.incrementAndGet();
            }

            @Override
            public void onAdShowFailed(AdCodeInfo codeInfo) {
                failed.incrementAndGet();
            }
        });
        // show attaches the overlay to the given parent and places the header in its custom_view
        // slot, with the close icon hidden.
        assertSame(screen, overlay.getParent());
        assertSame(header, ((ViewGroup) overlay.findViewById(R.id.custom_view)).getChildAt(0));
        assertEquals(View.INVISIBLE, overlay.findViewById(R.id.iv_close).getVisibility());
        // the ad layer has no source for the slot: the overlay takes itself away
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Within 1 s the overlay takes itself off the screen and at least one of its failure
        // callbacks has run.
        assertNull(overlay.getParent());
        assertTrue(failed.get() > 0);
    }

    @Test
    public void theOutlineFollowsTheTextInTheColourAndWidthOfItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customStrokeColor, "#FF0000")
                .addAttribute(R.attr.customStrokeWidth, "3.5")
                .build();
        CustomStrokeTextView view = new CustomStrokeTextView(activity, attrs);
        view.setText("Cow");
        // The outline is a separate TextView that copies the text and draws it as a stroke, using
        // the colour and width from the attributes.
        TextView outline = view.getBorderText();
        assertEquals("Cow", outline.getText().toString());
        assertEquals(Color.RED, outline.getCurrentTextColor());
        assertEquals(Paint.Style.STROKE, outline.getPaint().getStyle());
        assertEquals(3.5f, outline.getPaint().getStrokeWidth(), 0f);
        view.setBorderStrokeColor(Color.GREEN);
        // Changing the border colour later repaints the outline too.
        assertEquals(Color.GREEN, outline.getCurrentTextColor());
    }

    @Test
    public void theCountdownRingEndsAfterItsSecondsAndRepeats() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(activity);
        screen.addView(ring);
        ShadowLooper.idleMainLooper();
        AtomicInteger repeats = new AtomicInteger();
        AtomicInteger ends = new AtomicInteger();
        // With the arguments 1 and 2, the repeat callback runs twice in 2500 ms without an end.
        // The end callback runs once by 3100 ms.
        ring.startProgress(1, 2, () -> {
            repeats.incrementAndGet();
            return Unit.INSTANCE;
        }, () -> {
            ends.incrementAndGet();
            return Unit.INSTANCE;
        });
        runFor(2500);
        assertEquals(2, repeats.get());
        assertEquals(0, ends.get());
        runFor(600);
        assertEquals(1, ends.get());
    }

    // a cancelled run ends silently; a run started again while the last one runs ends once, at its own time
    @Test
    public void aCancelledOrRestartedRingEndsOnlyForItsLatestRun() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(activity);
        screen.addView(ring);
        ShadowLooper.idleMainLooper();
        AtomicInteger ends = new AtomicInteger();
        kotlin.jvm.functions.Function0<Unit> onEnd = () -> {
            ends.incrementAndGet();
            return Unit.INSTANCE;
        };
        ring.startProgress(2, 0, null, onEnd);
        runFor(1000);
        // Cancelling 1 s in stops the end callback: nothing fires in the 2 s that follow.
        ring.cancel();
        runFor(2000);
        assertEquals(0, ends.get());

        ring.startProgress(2, 0, null, onEnd);
        runFor(2100);
        assertEquals(1, ends.get());

        // A restart at 1 s starts the 2 s run over. 1.5 s after the restart nothing has ended, and
        // 2.1 s after it there is exactly one more end.
        ring.startProgress(2, 0, null, onEnd);
        runFor(1000);
        ring.startProgress(2, 0, null, onEnd);
        runFor(1500);
        assertEquals(1, ends.get());
        runFor(600);
        assertEquals(2, ends.get());
    }

    @Test
    public void theNewUserTipShowsItsLayout() {
        NewUserTipView tip = new NewUserTipView(activity);
        // The tip view holds one layout, and that layout holds one child.
        assertEquals(1, tip.getChildCount());
        assertEquals(1, ((ViewGroup) tip.getChildAt(0)).getChildCount());
    }

    @Test
    public void theRebateDialogCantBeCancelledAndHasABlackNavigationBar() {
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();
        assertEquals(Color.BLACK, dialog.getWindow().getNavigationBarColor());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Back is ignored: the dialog is still showing after onBackPressed.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
