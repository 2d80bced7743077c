/*
 * Starts from the manifest's launch intent instead of naming Home, builds that activity and clicks
 * b_start. It then builds Quizs_1 from the intent the click recorded and checks, through
 * QuizTest.buttons, that it shows a question and four distinct button texts.
 */
package com.fentavan.yebeteseb_cheweta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher opens Home, and Home's button opens the quiz. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWhoseButtonStartsTheQuiz() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity; if there is none it
        // returns null, and the next line throws NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        home.findViewById(R.id.b_start).performClick();

        // Robolectric records started intents instead of launching them, so the quiz is built by
        // hand from the recorded one.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Quizs_1.class.getName(), started.getComponent().getClassName());
        Quizs_1 quiz = Robolectric.buildActivity(Quizs_1.class, started).setup().get();
        assertFalse(quiz.txtQuestion.getText().toString().isEmpty());
        assertEquals(4, QuizTest.buttons(quiz).stream().map(b -> b.getText().toString()).distinct().count());
    }
}
