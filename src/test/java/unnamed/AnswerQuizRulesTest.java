/*
 * Checks when ChallengeAdController says a video ad, a box ad or an answer ad is due, using the
 * counts that setUp loads. Every test works on the same singleton. setUp runs init on it again
 * with a fresh VideoInitBean and puts the last ad time back to zero, so each test starts from the
 * values set here. A test sets a count on the controller and then asks one of its check methods.
 * The expected hits follow from the start, interval and time values in setUp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.answer.bean.VideoInitBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quiz ad triggers: the intervals that ChallengeAdController computes from the page's videoInit data. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuizRulesTest {

    private VideoInitBean init;

    @Before
    public void setUp() {
        // A last show time of zero counts as long ago, so the box check is not held back by the ad
        // gap that adBoxSkippedWhileTheLastAdIsRecent tests.
        AdViewManager.setLastShowTime(0);
        init = new VideoInitBean();
        init.adVideoStart = 2;
        init.adVideoInterval = 3;
        init.adBoxStart = 1;
        init.adBoxInterval = 2;
        init.adVideoIntervalTime = 30;
        init.answerAdInterval = 3;
        init.answerExamTotal = 4;
        init.correctTotal = 0;
        // The singleton keeps what the last test left in it, so this init call is what resets the
        // counts and intervals before each test.
        ChallengeAdController.getInstance().init(init);
    }

    @Test
    public void adVideoTriggersEveryIntervalAfterStart() {
        ChallengeAdController c = ChallengeAdController.getInstance();
        StringBuilder hits = new StringBuilder();
        // With adVideoStart 2 and adVideoInterval 3, only the counts 4, 7 and 10 in the range 0 to
        // 10 fire a video ad. Each hit is three after the one before.
        for (int correct = 0; correct <= 10; correct++) {
            c.setCorrectTotal(correct);
            if (c.checkAdVideoTrigger()) {
                hits.append(correct).append(' ');
            }
        }
        assertEquals("4 7 10 ", hits.toString());
        assertEquals(5, c.getNextAnswerIndex());
    }

    @Test
    public void adVideoAndBoxOffWhenIntervalIsZero() {
        // A zero interval turns a trigger off even at count 4, which fires both the video ad and
        // the box ad with the setUp values.
        init.adVideoInterval = 0;
        init.adBoxInterval = 0;
        ChallengeAdController c = ChallengeAdController.getInstance();
        c.init(init);
        c.setCorrectTotal(4);
        assertFalse(c.checkAdVideoTrigger());
        assertFalse(c.checkAdBoxTrigger());
        assertFalse(c.isItemBoxTrigger(4));
    }

    @Test
    public void adBoxTriggersOncePerCountAndMarksTheItemBox() {
        ChallengeAdController c = ChallengeAdController.getInstance();
        c.setCorrectTotal(1);
        assertFalse(c.checkAdBoxTrigger());
        c.setCorrectTotal(2);
        assertTrue(c.checkAdBoxTrigger());
        // The controller remembers the count it showed the box for, so a second check at the same
        // count returns false.
        assertFalse("same count shows the box once", c.checkAdBoxTrigger());
        assertTrue(c.isItemBoxTrigger(2));
        // With adBoxStart 1 and adBoxInterval 2, the box counts are the even ones: 2 and 4 hit, 3
        // does not.
        assertFalse(c.isItemBoxTrigger(3));
        c.setCorrectTotal(4);
        assertTrue(c.checkAdBoxTrigger());
    }

    @Test
    public void adBoxSkippedWhileTheLastAdIsRecent() {
        ChallengeAdController c = ChallengeAdController.getInstance();
        // 10 s ago is inside the 30 s adVideoIntervalTime, so the box due at count 2 is skipped.
        // At 31 s the next box count, 4, shows.
        AdViewManager.setLastShowTime(System.currentTimeMillis() - 10_000L);
        c.setCorrectTotal(2);
        assertFalse(c.checkAdBoxTrigger());
        AdViewManager.setLastShowTime(System.currentTimeMillis() - 31_000L);
        c.setCorrectTotal(4);
        assertTrue(c.checkAdBoxTrigger());
    }

    @Test
    public void answerAdTriggersWhenTheChallengeReachesItsInterval() {
        ChallengeAdController c = ChallengeAdController.getInstance();
        // Right after init, the per-challenge count reads 1.
        assertEquals(1, c.getCorrectEachChallenge());
        c.setCorrectEachChallenge(2);
        // With answerAdInterval 3, only counts that are multiples of 3 fire: 3 and 6 do, 2 and 5
        // do not.
        assertFalse(c.checkAnswerAdTrigger());
        c.setCorrectEachChallenge(3);
        assertTrue(c.checkAnswerAdTrigger());
        c.setCorrectEachChallenge(5);
        assertFalse(c.checkAnswerAdTrigger());
        c.setCorrectEachChallenge(6);
        assertTrue(c.checkAnswerAdTrigger());
    }
}
