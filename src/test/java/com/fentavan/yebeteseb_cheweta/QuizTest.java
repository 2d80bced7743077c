/*
 * Builds Quizs_1 through Robolectric and drives it with clicks and menu picks, advancing the main
 * looper with idle, then reads its package-visible fields. right() finds the correct button by its
 * tag, so every test relies on only that button carrying a tag equal to its text. The ad stubs
 * fill only while the static MobileAds.fill is on.
 */
package com.fentavan.yebeteseb_cheweta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fentavan.yebeteseb_cheweta.DB.Word;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The quiz screen's jobs, played through Quizs_1 as a user would. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    static List<Button> buttons(Quizs_1 quiz) {
        return Arrays.asList(quiz.b_a, quiz.b_b, quiz.b_c, quiz.b_d);
    }

    /** The right button is the one whose tag equals its text; no other button carries a tag. */
    private static Button right(Quizs_1 quiz) {
        Button right = null;
        for (Button button : buttons(quiz)) {
            if (button.getTag() != null) {
                // A second tagged button fails here, so a screen that tags two buttons is caught
                // rather than half-checked.
                assertNull(right);
                right = button;
            }
        }
        // With no tagged button, right is still null and this line throws NullPointerException,
        // which fails the test.
        assertEquals(right.getText().toString(), right.getTag());
        return right;
    }

    private static Quizs_1 quiz() {
        return Robolectric.buildActivity(Quizs_1.class).setup().get();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then; the
        // tests step the countdown and delayed buttons this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertPanelShowsAnswer(Quizs_1 quiz, String meaning) {
        // The expected header is "Answer Q", then the number in start, then the meaning on the
        // next line; the last answer line must hold text.
        assertEquals(View.VISIBLE, quiz.Linear_ans.getVisibility());
        assertEquals("Answer Q " + quiz.start + "\n" + meaning, quiz.tv_aq.getText().toString());
        assertFalse(quiz.ans_6.getText().toString().isEmpty());
    }

    @After
    public void noAdsFill() {
        // fill is static, so it is reset after every test to keep a test that turns it on from
        // making later tests load ads.
        MobileAds.fill = false;
    }

    @Test
    public void questionShowsFourMeaningsAndTheRingCountsDownWithATick() {
        Quizs_1 quiz = quiz();
        // The pool is shared across activities and tests, so its record is cleared to count only
        // this test's ticks.
        shadowOf(Effects.getInstance().soundPool).clearPlayed();
        assertFalse(quiz.txtQuestion.getText().toString().isEmpty());
        assertEquals(4, buttons(quiz).stream().map(b -> b.getText().toString()).distinct().count());
        right(quiz);

        idle(2000);

        // Two seconds in, progress is expected at 3 of 20 with two ticks played, one step more
        // than the ticks.
        assertEquals(20, quiz.countDownView.max);
        assertEquals(3, quiz.countDownView.progress);
        assertEquals(2, shadowOf(Effects.getInstance().soundPool).getResourcePlaybacks(R.raw.tick).size());
    }

    @Test
    public void rightAnswerTurnsGreenAndScoresOnceAndWrongAnswerTurnsRedAndEndsTheQuestion() {
        Quizs_1 quiz = quiz();
        // Rebuilds the quiz until the right answer lands on the first button; at 3 in 4 per miss,
        // 100 misses in a row has a chance of about 3 × 10^-13.
        for (int i = 0; i < 100 && right(quiz) != quiz.b_a; i++) {
            quiz = quiz();
        }
        Word word = quiz.item_data.get(0);
        View content = quiz.findViewById(android.R.id.content);

        // The second click proves that a right answer scores only once, since the score must stay
        // at 1.
        quiz.b_a.performClick();
        quiz.b_a.performClick();

        assertEquals(Color.parseColor("#38a403"), quiz.b_a.getCurrentTextColor());
        assertEquals("Score:1", text(content, R.id.q_id_1));
        assertEquals(word.getWord(), quiz.txtQuestion.getText().toString());
        assertPanelShowsAnswer(quiz, word.getMeaning());
        assertEquals(word.getMeaning6(), quiz.ans_6.getText().toString());
        idle(500);
        assertEquals(View.VISIBLE, quiz.btnnext.getVisibility());

        quiz.btnnext.performClick();
        idle(100);
        Button right = right(quiz);
        Button wrong = buttons(quiz).stream().filter(b -> b != right).findFirst().get();
        // The wrong button is clicked first, then the right one: the wrong one turns red, the
        // right one stays black and no point is added, so the first answer closes the question.
        wrong.performClick();
        right.performClick();

        assertEquals(Color.RED, wrong.getCurrentTextColor());
        assertEquals(Color.BLACK, right.getCurrentTextColor());
        assertEquals("Score:1", text(content, R.id.q_id_1));
    }

    @Test
    public void noAnswerIn20SecondsOpensThePanelAndNext() {
        Quizs_1 quiz = quiz();
        // The right button's text is read before time runs out, because it is the meaning the
        // panel must show.
        String meaning = right(quiz).getText().toString();

        idle(20_000);
        assertPanelShowsAnswer(quiz, meaning);
        idle(500);

        assertEquals(View.VISIBLE, quiz.btnnext.getVisibility());
    }

    @Test
    public void showAnswerOpensThePanelAndStopsTheRing() {
        Quizs_1 quiz = quiz();
        String meaning = right(quiz).getText().toString();

        quiz.b_show_ans.performClick();
        // Answering after show answer must not score; the 3000 ms idle then checks that the ring
        // stays stopped, full at 20 and invisible.
        right(quiz).performClick();
        idle(3000);

        assertEquals("Score:0", text(quiz.findViewById(android.R.id.content), R.id.q_id_1));

        assertPanelShowsAnswer(quiz, meaning);
        assertEquals(View.VISIBLE, quiz.btnnext.getVisibility());
        assertEquals(View.INVISIBLE, quiz.countDownView.getVisibility());
        assertEquals(20, quiz.countDownView.progress);
    }

    @Test
    public void tenQuestionsEndInTheFinishDialogEvenAfterARewardOffer() {
        // With fill on, both ad stubs post their loaded callbacks, so reward offers may pop up
        // during the ten rounds.
        MobileAds.fill = true;
        Quizs_1 quiz = quiz();
        View content = quiz.findViewById(android.R.id.content);
        for (int question = 1; question <= 10; question++) {
            assertEquals(question + " of 10", text(content, R.id.tv_anss));
            right(quiz).performClick();
            assertEquals("Score:" + question, text(content, R.id.q_id_1));
            idle(500);
            quiz.btnnext.performClick();
            idle(100);
        }

        // After the tenth next, the finish dialog is expected on screen despite any reward offer
        // shown along the way.
        assertTrue(quiz.alertDialog.isShowing());
        assertEquals("Finish Quiz", text(quiz.alertDialog.getWindow().getDecorView(), R.id.textView_op_2));
        quiz.b_study.performClick();
        assertEquals(Quizs_1.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        quiz.b_all_word.performClick();
        assertEquals(Home.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoadedRewardedVideoIsOfferedAndShownFromTheDialog() {
        MobileAds.fill = true;
        Quizs_1 quiz = quiz();

        right(quiz).performClick();
        // After a right answer and 500 ms, the latest dialog should be the reward offer, which
        // appears because the stub video has loaded.
        idle(500);

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(MobileAds.getRewardedVideoAdInstance(quiz).isLoaded());
        // Its button must close the offer and show the video, which in the stub clears isLoaded.
        offer.findViewById(R.id.btnDialog).performClick();
        assertFalse(offer.isShowing());
        assertFalse(MobileAds.getRewardedVideoAdInstance(quiz).isLoaded());
    }

    private static Intent pick(Quizs_1 quiz, int item) {
        // clickMenuItem routes the item through the activity's menu handling; the started intent
        // is then taken off the shadow's queue, or null if nothing started.
        shadowOf(quiz).clickMenuItem(item);
        return shadowOf(quiz).getNextStartedActivity();
    }

    @Test
    public void eachMenuItemDoesItsJob() {
        Quizs_1 quiz = quiz();
        Toolbar bar = quiz.findViewById(androidx.appcompat.R.id.action_bar);
        // Eight items: the seven picked below plus exitmenu, which has its own test.
        assertEquals(8, bar.getMenu().size());
        String store = "https://play.google.com/store/apps/details?id=com.fentavan.yebeteseb_cheweta";

        assertEquals(About.class.getName(), pick(quiz, R.id.aboutmenu).getComponent().getClassName());
        assertEquals(About.class.getName(), pick(quiz, R.id.topinfo).getComponent().getClassName());
        assertEquals(PrivacyP.class.getName(), pick(quiz, R.id.privacy).getComponent().getClassName());
        assertEquals("https://facebook.com/sampleapps", pick(quiz, R.id.fb).getDataString());
        assertEquals(store, pick(quiz, R.id.rateapp).getDataString());
        Intent more = pick(quiz, R.id.moreapp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        Intent chooser = pick(quiz, R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    }

    @Test
    public void exitFromTheMenuLeavesAndStopsTheTicking() {
        // Built with a controller so the test itself can run pause, stop and destroy after the
        // exit pick.
        ActivityController<Quizs_1> controller = Robolectric.buildActivity(Quizs_1.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.exitmenu);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Effects.getInstance().soundPool).clearPlayed();

        idle(3000);

        // No tick in the 3000 ms after destroy shows that the countdown does not outlive the
        // activity.
        assertEquals(0, shadowOf(Effects.getInstance().soundPool).getResourcePlaybacks(R.raw.tick).size());
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        for (Class<? extends Activity> screen : Arrays.asList(About.class, PrivacyP.class)) {
            ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
            assertFalse(((TextView) content.getChildAt(0)).getText().toString().isEmpty());
        }
    }

    @Test
    public void backStopsTheRingAndLeaves() {
        Quizs_1 quiz = quiz();

        quiz.onBackPressed();
        idle(3000);

        assertTrue(quiz.isFinishing());
        // Progress at 20, the ring's max, after 3 s shows that back stopped the count with the
        // ring full rather than part of the way round.
        assertEquals(20, quiz.countDownView.progress);
    }

    @Test
    public void aSavedColorBordersTheButtons() {
        // Saved before the activity is built, because the test expects the value to be read on
        // creation; commit writes synchronously, so the value is in place before quiz() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0)
                .edit().putString("Color", "#ff8800").commit();

        Quizs_1 quiz = quiz();

        assertEquals(Color.parseColor("#ff8800"),
                shadowOf((GradientDrawable) quiz.b_c.getBackground()).getStrokeColor());
    }
}
