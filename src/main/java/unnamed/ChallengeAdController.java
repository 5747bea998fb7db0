/*
 * Holds one shared set of answer-game ad settings and counters, and decides from correct-answer
 * counts when a treasure-box ad, a video ad or a per-challenge answer ad is due. init must run
 * first: it copies the counters from a VideoInitBean and keeps the bean, and most readers and
 * checks read that bean without a null check. The game then feeds progress in through the setters,
 * and each check method compares the counters with the bean's start and interval values.
 * bindGiveUpRewardTip separately turns a TextView into a tappable give-up link.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChallengeAdController {

    /**
     * Running count of correct answers, seeded by init and replaced through setCorrectTotal; both
     * checkAdBoxTrigger and checkAdVideoTrigger read it.
     */
    private int correctTotal;
    /**
     * Correct answers within the current challenge; init starts it at 1, and checkAnswerAdTrigger
     * tests it against answerAdInterval.
     */
    private int correctEachChallenge;
    /**
     * The correctTotal value at which the box check last fired or was held back by the cooldown; 0
     * means neither has happened since init.
     */
    private int lastAdBoxCount;
    private long answerTimeoutSec;
    private VideoInitBean videoInit;
    private int answerAdInterval;
    private int challengeExamTotal;
    private int answerExamTotal;

    private ChallengeAdController() {
    }

    private static ChallengeAdController instance;

    /**
     * Creates the instance lazily, re-checking under the class lock so that racing first callers
     * create only one.
     */
    public static ChallengeAdController getInstance() {
        if (instance == null) {
            synchronized (ChallengeAdController.class) {
                if (instance == null) {
                    instance = new ChallengeAdController();
                }
            }
        }
        return instance;
    }

    /**
     * This and the three type checks below dereference videoInit directly, so calling them before
     * init throws a NullPointerException.
     */
    public Integer getGameType() {
        return videoInit.gameType;
    }

    public boolean isGameTypeOne() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_TREASURE_BOX;
    }

    public boolean isGameTypeTwo() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_EXCITATION_TREASURE_BOX;
    }

    public boolean isGameTypeZero() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_EXCITATION;
    }

    /**
     * Unlike the game-type readers, these two URL getters tolerate a missing init and return an
     * empty string.
     */
    public String getAdIconUrl() {
        if (videoInit != null) {
            return videoInit.adIconUrl;
        }
        return "";
    }

    public String getAdBoxIconUrl() {
        if (videoInit != null) {
            return videoInit.adBoxIconUrl;
        }
        return "";
    }

    public boolean canSkipReward() {
        return videoInit.canSkipReward;
    }

    /**
     * Resets the per-session state: lastAdBoxCount goes back to 0 and correctEachChallenge to 1,
     * while the other counters and limits come from the bean.
     */
    public void init(VideoInitBean mInitBean) {
        videoInit = mInitBean;
        answerExamTotal = mInitBean.answerExamTotal;
        correctTotal = mInitBean.correctTotal;
        lastAdBoxCount = 0;
        correctEachChallenge = 1;
        answerTimeoutSec = mInitBean.answerTimeoutSec;
        answerAdInterval = mInitBean.answerAdInterval;
        challengeExamTotal = mInitBean.challengeExamTotal;
    }


    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    public void setCorrectTotal(int mCorrectTotal) {
        correctTotal = mCorrectTotal;
    }

    public void setCorrectEachChallenge(int correctTotalEachChallenge) {
        correctEachChallenge = correctTotalEachChallenge;
    }


    public int getCorrectEachChallenge() {
        return correctEachChallenge;
    }

    public int getCorrectTotal() {
        return correctTotal;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        answerExamTotal = mAnswerExamTotal;
    }

    /**
     * One past the answered total; for example, 9 answered exams give index 10.
     */
    public int getNextAnswerIndex() {
        return answerExamTotal + 1;
    }

    /**
     * A zero adBoxInterval disables the box and also avoids the modulo-by-zero below.
     */
    public boolean checkAdBoxTrigger() {
        if (videoInit.adBoxInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // With adBoxStart 3 and adBoxInterval 5, counts 7, 12, 17 pass, since (7-3+1)=5; count 3
        // itself never passes because the test is strictly greater.
        boolean triggered = correctTotal > videoInit.adBoxStart && (correctTotal - videoInit.adBoxStart + 1) % videoInit.adBoxInterval == 0;
        if (triggered) {
            // the box was already shown for this count
            if (lastAdBoxCount == correctTotal) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // A second call at the same count returns false, so each qualifying count yields
                // at least one box.
                return false;
            }
            // skip the box while the last ad was shown too recently
            long lastShowTime = AdViewManager.getLastShowTime();
            long offset = System.currentTimeMillis() - lastShowTime;
            // The cooldown is adVideoIntervalTime seconds; a lastShowTime of 0 or less means no ad
            // has shown yet, so no cooldown applies.
            if (lastShowTime > 0 && offset < videoInit.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + offset / 1000
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The count is still recorded, so this slot is used up and a later call at the
                // same count hits the duplicate check instead of retrying.
                lastAdBoxCount = correctTotal;
                return false;
            }
            lastAdBoxCount = correctTotal;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + triggered;
        return triggered;
    }

    /**
     * Same formula as the box check, but with no duplicate guard and no cooldown; with
     * adVideoStart 0 and adVideoInterval 2, counts 1, 3, 5 pass.
     */
    public boolean checkAdVideoTrigger() {
        if (videoInit.adVideoInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        boolean triggered = correctTotal > videoInit.adVideoStart && (correctTotal - videoInit.adVideoStart + 1) % videoInit.adVideoInterval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInit.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + triggered;
        return triggered;
    }

    public boolean checkAnswerAdTrigger() {
        if (answerAdInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // With answerAdInterval 3, counts 3, 6, 9 pass; the >= test rules out a count of 0, which
        // would otherwise satisfy the modulo.
        boolean triggered = correctEachChallenge >= answerAdInterval && correctEachChallenge % answerAdInterval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctEachChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + triggered;
        return triggered;
    }

    /**
     * True only when the given count equals the count last recorded by checkAdBoxTrigger,
     * including one recorded while the cooldown held the box back.
     */
    public boolean isItemBoxTrigger(int itemBoxCorrectTotal) {
        return videoInit.adBoxInterval != 0 && itemBoxCorrectTotal != 0 && lastAdBoxCount != 0 && itemBoxCorrectTotal == lastAdBoxCount;
    }



    /**
     * A null view is ignored; otherwise the decoded text is given one clickable range covering the
     * first occurrence of the decoded link word.
     */
    public void bindGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onGiveUp) {
        if (giveUpRewardTipTv == null) {
            return;
        }
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The range ends at start plus the link word's length, so start must be a valid index into
        // the text for setSpan to accept it.
        int end = StringDecoder.decode(new byte[]{}, new byte[]{}).length() + start;
        span.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (onGiveUp != null) {
                    onGiveUp.run();
                }
                // The give-up action runs before the click is reported to the analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(span);
        // A LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
