/*
 * Runs a timed ten-question word quiz. Each round loads four words from Data_Algorithm_Manager1,
 * shows one word with the four meanings as buttons, and tags the button that holds the right
 * meaning so a tap can be checked against it. A 20-second CountDownTimer drives a circular
 * progress view. An answer, the timeout or Show answer opens the answer panel, and Next moves
 * start forward until it reaches intTotalQuestion, then shows a result dialog that restarts the
 * activity or returns home. stopCountDown ends the timer and requests a rewarded video, whose load
 * callback offers it in a dialog, while banner and interstitial ads and the options menu sit
 * around this flow.
 */
package com.fentavan.yebeteseb_cheweta;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fentavan.yebeteseb_cheweta.DB.Data_Algorithm_Manager1;
import com.fentavan.yebeteseb_cheweta.DB.Data_Algorithm_One;
import com.fentavan.yebeteseb_cheweta.DB.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-question state lives in fields shared by the timer, the four option buttons, Next and Show
 * answer. start is the 1-based number of the current question, and ansQ plus ansQ_1 to ansQ_6 hold
 * the texts the answer panel shows for it.
 */
public class Quizs_1 extends AppCompatActivity implements RewardedVideoAdListener {
    String strQuestion;
    Button btnnext,b_show_ans;
TextView tv_aq;
    /**
     * Main answer text for the panel; RadioQuestion overwrites it in onCreate before any timer
     * callback or tap can open the panel.
     */
    String ansQ = "O";
    String ansQ_1,ansQ_2,ansQ_3,ansQ_4,ansQ_5,ansQ_6;
TextView ans_1,ans_2,ans_3,ans_4,ans_5,ans_6;
    LinearLayout Linear_ans;
    int start = 1;
    CountDownTimer countDownTimer;
    /**
     * endTime is the countdown length in seconds and progress the tick count fed to countDownView;
     * stopCountDown and onBackPressed pass endTime as both values to mark the countdown as done.
     */
    int endTime;
    int progress;
    Button b_a, b_b, b_c, b_d;
int total;
    LayoutInflater layoutInflater;
    TextView options, txt, txtQuestion, tQplay;
    /**
     * Count of correct taps; only the option handlers raise it, and the panel guard limits each
     * question to one point at most.
     */
    int intRightAns = 0;
    Data_Algorithm_Manager1 dataManager;
    List<Word> item_data;
    Button b_study, b_all_word;
    Button b_close, b_exam, b_no, b_quiz, b_yes;
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    int intQuestion = 0;
    /**
     * Number of questions per run; start is compared against it to choose between the next
     * question and the result dialog.
     */
    int intTotalQuestion = 10;
    View promptsView;
    RadioGroup radioGroup1;
    Word obj;
    protected CircleCountDownView countDownView;
    /**
     * Base background for the option buttons, built in onCreate from the stored colour and given
     * back to all four buttons each time RadioQuestion resets them.
     */
    GradientDrawable gd;
    private RewardedVideoAd mRewardedVideoAd;
    AlertDialog.Builder dialogBuilder;
    String timerSD;
    private TextToSpeech textToSpeechGer;
    private InterstitialAd mInterstitialAd;
    /**
     * Starts a new timer of the given whole seconds that ticks once a second; the argument must
     * parse as an int, or Integer.parseInt throws. The new timer replaces the field, so the
     * previous one must already be cancelled or it keeps calling back.
     */
    protected void startCountDown(String seconds) {
        progress = 1;
        endTime = Integer.parseInt(seconds);
        countDownTimer = new CountDownTimer(endTime * 1000, 1000) {

            @Override
            public void onTick(long l) {

                // Draws the current tick, then counts up; when the count reaches 5 the view is
                // redrawn with the new value at once instead of on the next tick.
                countDownView.setProgress(progress, endTime);
                progress++;
                if(progress==5){
                    countDownView.setProgress(progress,endTime);
                }

                // A sound plays on every tick through the Effects singleton that onCreate
                // initialises.
                Effects.getInstance().playSound(4);

            }

            @Override
            public void onFinish() {

                // Time ran out: the panel shows the stored answers and the score stays as it was,
                // and because the panel is now visible the option buttons ignore any further taps.
                countDownView.setProgress(progress, endTime);
                countDownView.setVisibility(View.INVISIBLE);
                Linear_ans.setVisibility(View.VISIBLE);
                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);

                // Before the last question the timer is stopped half a second later and Next
                // appears; on the last question Next appears at once.
                if (start < intTotalQuestion) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                            btnnext.setVisibility(View.VISIBLE);
                        }
                    },500);

                } else if (start == intTotalQuestion) {
                    btnnext.setVisibility(View.VISIBLE);
                }


            }
        }.start();

        // Hides the soft keyboard from the focused view if one exists; with no focused view there
        // is nothing to hide.
        View view =this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }

    }

    /**
     * Inflates the result dialog once and keeps its views in fields for alert(), then looks up
     * Next, Show answer and the six answer lines in the activity layout, which setContentView must
     * already have set.
     */
    private void initViews() {
        layoutInflater = LayoutInflater.from(this);
        promptsView = layoutInflater.inflate(R.layout.baredu_boca_result, null);
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);
        alertDialog = alertDialogBuilder.create();

        options=promptsView.findViewById(R.id.textView_op_2);
        txt=promptsView.findViewById(R.id.textView1);
        b_study=promptsView.findViewById(R.id.b_study);
        b_all_word=promptsView.findViewById(R.id.b_all_word);
        btnnext = findViewById(R.id.txtnext);
        b_show_ans = findViewById(R.id.b_show_ans);
ans_1 = findViewById(R.id.ans_1);
        ans_2 = findViewById(R.id.ans_2);
        ans_3 = findViewById(R.id.ans_3);
        ans_4 = findViewById(R.id.ans_4);
        ans_5 = findViewById(R.id.ans_5);
        ans_6 = findViewById(R.id.ans_6);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the current timer so its ticks and onFinish no longer touch the views after the
        // activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_main1);
        // A banner ad loads into the layout's AdView; the interstitial is loaded now but only
        // shown when the last question ends.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        AdRequest.Builder builder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }
        });
        mInterstitialAd.loadAd(builder.build());
        // Effects must be initialised before the first timer tick, which plays sound 4.
        Effects.getInstance().init(this);

        countDownView = findViewById(R.id.circle_count_down_view);
        // The first timer starts before the remaining views are looked up. Its callbacks arrive
        // later through the main thread's message queue, after onCreate returns, so those fields
        // are set by the time they run.
        startCountDown("20");
Linear_ans = findViewById(R.id.Linear_ans);
        initViews();
        // The stroke colour comes from the "Color" preference. A stored value that
        // Color.parseColor cannot read throws IllegalArgumentException, and a missing value falls
        // back to the fixed stroke colour in the else branch.
        SharedPreferences preferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        String ColorHex = preferences.getString("Color", null);

        tQplay = findViewById(R.id.tv_anss);
        tv_aq = findViewById(R.id.tv_aq);
        final TextView scoreView = findViewById(R.id.q_id_1);
        txtQuestion = findViewById(R.id.tq);
        b_a = findViewById(R.id.b_a);
        b_b = findViewById(R.id.b_b);
        b_c = findViewById(R.id.b_c);
        b_d = findViewById(R.id.b_d);
        dataManager = new Data_Algorithm_Manager1(getApplicationContext());
        item_data = new ArrayList<>();
        if (ColorHex != null) {
            gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.BLUE);
            gd.setStroke(3, Color.parseColor(ColorHex));
            gd.setCornerRadius(15f);
        }
        else {
            gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.BLUE);
            gd.setStroke(3, Color.parseColor("#333333"));
            gd.setCornerRadius(15f);
        }
// Loads the first question; tQplay is only updated by Next, from question 2 on.
RadioQuestion();
        b_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A question takes one answer: once the panel is open after an answer, a
                // timeout or Show answer, the buttons no longer score.
                if (Linear_ans.getVisibility() == View.VISIBLE) return;
                Linear_ans.setVisibility(View.VISIBLE);
                // The tapped text is compared with the button's tag. RadioQuestion tags only the
                // button with the right meaning and clears the rest to null, and
                // String.equals(null) is false, so an untagged button counts as wrong even when
                // its text matches. Example: q = 0 tags b_a with item 0's meaning, which is also
                // b_a's text, so b_a scores and b_b to b_d do not.
                String strChecker=b_a.getText().toString();



                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);

                if(strChecker.equals(b_a.getTag()))
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.parseColor("#38a403"));
                    gd.setCornerRadius(15f);
                    b_a.setBackground(gd);
                    b_a.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    scoreView.setText("Score:" + intRightAns);
                    total=intRightAns-intTotalQuestion;

                }

                else{

                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.RED);
                    gd.setCornerRadius(15f);
                    b_a.setBackground(gd);
                    b_a.setTextColor(Color.RED);

                  }
                // Half a second after the tap the timer is stopped, which also requests a rewarded
                // video, and Next is shown. On the last question the timer is not stopped here and
                // keeps running until Next calls stopCountDown.
                if (start < intTotalQuestion) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                            btnnext.setVisibility(View.VISIBLE);
                        }
                    },500);

                } else if (start == intTotalQuestion) {
                    btnnext.setVisibility(View.VISIBLE);
                }
            }

        });

        // b_b, b_c and b_d repeat b_a's handler against their own text and tag, so any change to
        // the check must be made in all four.
        b_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Linear_ans.getVisibility() == View.VISIBLE) return;
                Linear_ans.setVisibility(View.VISIBLE);
                String strChecker=b_b.getText().toString();
                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);
                if(strChecker.equals(b_b.getTag()))
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.parseColor("#38a403"));
                    gd.setCornerRadius(15f);
                    b_b.setBackground(gd);
                    b_b.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    scoreView.setText("Score:" + intRightAns);
                    total=intRightAns-intTotalQuestion;
                }else{
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.RED);
                    gd.setCornerRadius(15f);
                    b_b.setBackground(gd);
                    b_b.setTextColor(Color.RED);
                }if (start < intTotalQuestion) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                            btnnext.setVisibility(View.VISIBLE);
                        }
                    },500);

                } else if (start == intTotalQuestion) {
                    btnnext.setVisibility(View.VISIBLE);
                }
            }

        });

        b_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Linear_ans.getVisibility() == View.VISIBLE) return;
                Linear_ans.setVisibility(View.VISIBLE);
                String strChecker=b_c.getText().toString();
                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);
                if(strChecker.equals(b_c.getTag()))
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.parseColor("#38a403"));
                    gd.setCornerRadius(15f);
                    b_c.setBackground(gd);
                    b_c.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    scoreView.setText("Score:" + intRightAns);
                    total=intRightAns-intTotalQuestion;

                }else{
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.RED);
                    gd.setCornerRadius(15f);
                    b_c.setBackground(gd);
                    b_c.setTextColor(Color.RED);
                } if (start < intTotalQuestion) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                            btnnext.setVisibility(View.VISIBLE);
                        }
                    },500);

                } else if (start == intTotalQuestion) {
                    btnnext.setVisibility(View.VISIBLE);
                }
            }

        });

        b_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Linear_ans.getVisibility() == View.VISIBLE) return;
                Linear_ans.setVisibility(View.VISIBLE);
                String strChecker=b_d.getText().toString();
                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);
                if(strChecker.equals(b_d.getTag()))
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.parseColor("#38a403"));
                    gd.setCornerRadius(15f);
                    b_d.setBackground(gd);
                    b_d.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    scoreView.setText("Score:" + intRightAns);
                    total=intRightAns-intTotalQuestion;
                }else{
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.BLUE);
                    gd.setStroke(3, Color.RED);
                    gd.setCornerRadius(15f);
                    b_d.setBackground(gd);
                    b_d.setTextColor(Color.RED);
                }
                if (start < intTotalQuestion) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                            btnnext.setVisibility(View.VISIBLE);
                        }
                    },500);

                } else if (start == intTotalQuestion) {
                    btnnext.setVisibility(View.VISIBLE);
                }
            }

        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the panel makes the option buttons accept taps again for the coming
                // question.
                Linear_ans.setVisibility(View.INVISIBLE);
                btnnext.setVisibility(View.INVISIBLE);
                // start runs from 1 to intTotalQuestion, the count that the "of" text shows.
                if (start < intTotalQuestion) {
                    start++;
countDownView.setVisibility(View.VISIBLE);
                    // The next timer starts at once, while the new question and the header follow
                    // 100 ms later from the Handler; for question 2 the header reads "2 of 10".
                    startCountDown("20");
                    strQuestion = String.valueOf(start);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tQplay.setText(strQuestion + " of " + intTotalQuestion);
                            RadioQuestion();
                        }
                    },100);

                } else if (start == intTotalQuestion) {

                    // After the last question the interstitial shows only if it has loaded and a
                    // random number from 0 to 99 is above 45, which happens in 54 of 100 cases.
                    if(mInterstitialAd.isLoaded()){
                        int randomNUM=(int) (Math. random() * 100) ;
                        if(randomNUM>45)
                        { mInterstitialAd.show(); }}

                    stopCountDown();

                    Log.d("RightAns", intRightAns + "");
                    alert();
                }
            }
        });

        // Show answer reveals the panel and Next without changing the score and can be tapped at
        // any point in a question; once the panel is visible, the option buttons no longer score.
        b_show_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Linear_ans.setVisibility(View.VISIBLE);
                stopCountDown();
                tv_aq.setText("Answer Q " + start +"\n"+ansQ);
                ans_1.setText(ansQ_1);
                ans_2.setText(ansQ_2);
                ans_3.setText(ansQ_3);
                ans_4.setText(ansQ_4);
                ans_5.setText(ansQ_5);
                ans_6.setText(ansQ_6);
                btnnext.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * This reuses the dialog views looked up in initViews and shows the result dialog that
     * initViews created.
     */
    public void alert() {

        // The texts and both listeners are set again on each call, replacing any earlier ones.
        options.setText("Finish Quiz");
        txt.setText("Do you want to play Next Level?");
        b_study.setText("Yes");
        b_all_word.setText("No");
        b_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes restarts this activity with the intent that launched it, so a new instance
                // begins with a zero score and question 1.
                finish();
                startActivity(getIntent());
                alertDialog.dismiss();
            }
        });
        b_all_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No closes the quiz and opens Home.
                finish();
                Intent home=new Intent (getApplicationContext(), Home.class);
                startActivity(home);
                alertDialog.dismiss();
            }
        });


        alertDialog.show();
    }

    // Picks one of the four loaded words as the question and tags the matching button with its meaning.
    private void RadioQuestion() {
        // Every button gets the shared base drawable back after a round coloured one of them green
        // or red, along with black text and a cleared tag, so no tag left from the previous
        // question can make a button score.
        b_a.setBackground(gd);
        b_b.setBackground(gd);
        b_c.setBackground(gd);
        b_d.setBackground(gd);
        b_a.setTextColor(Color.BLACK);
        b_b.setTextColor(Color.BLACK);
        b_c.setTextColor(Color.BLACK);
        b_d.setTextColor(Color.BLACK);
        b_a.setTag(null);
        b_b.setTag(null);
        b_c.setTag(null);
        b_d.setTag(null);
        // The previous list is emptied and replaced by a new one from Quiz1. Items 0 to 3 are read
        // below, so the list must hold at least four words or get throws
        // IndexOutOfBoundsException.
        item_data.clear();
        item_data =dataManager.Quiz1();

       // q picks which of the four words is asked and which button is tagged; only the values 0 to
       // 3 are handled.
       int q=Data_Algorithm_One.generateRandomNumberInRange(0,3);
        Log.d("Random",q+"");


        if (q==0){

            txtQuestion.setText(item_data.get(0).getWord());
            b_a.setTag(item_data.get(0).getMeaning());
            // Only this branch also writes the meaning into tv_aq; the panel heading is rewritten
            // with ansQ whenever the panel opens.
            tv_aq.setText(""+b_a.getTag());
            Log.d("ansTag1", item_data.get(0).getMeaning());
            // Prefixing "" turns a null meaning into the text "null" rather than leaving a null
            // field.
            ansQ_1 =""+ item_data.get(0).getMeaning1();
            ansQ_2 =""+ item_data.get(0).getMeaning2();
            ansQ_3 =""+ item_data.get(0).getMeaning3();
            ansQ_4 =""+ item_data.get(0).getMeaning4();
            ansQ_5 =""+ item_data.get(0).getMeaning5();
            ansQ_6 =""+ item_data.get(0).getMeaning6();
            ansQ = "" + item_data.get(0).getMeaning();
        }
          else  if (q==1){
            txtQuestion.setText(item_data.get(1).getWord());
            b_b.setTag(item_data.get(1).getMeaning());
            Log.d("ansTag2", item_data.get(1).getMeaning());

            ansQ_1 =""+ item_data.get(1).getMeaning1();
            ansQ_2 =""+ item_data.get(1).getMeaning2();
            ansQ_3 =""+ item_data.get(1).getMeaning3();
            ansQ_4 =""+ item_data.get(1).getMeaning4();
            ansQ_5 =""+ item_data.get(1).getMeaning5();
            ansQ_6 =""+ item_data.get(1).getMeaning6();
            ansQ = "" + item_data.get(1).getMeaning();
        }
          else  if (q==2){
            txtQuestion.setText(item_data.get(2).getWord());
            b_c.setTag(item_data.get(2).getMeaning());
            Log.d("ansTag3", item_data.get(2).getMeaning());

            ansQ_1 =""+ item_data.get(2).getMeaning1();
            ansQ_2 =""+ item_data.get(2).getMeaning2();
            ansQ_3 =""+ item_data.get(2).getMeaning3();
            ansQ_4 =""+ item_data.get(2).getMeaning4();
            ansQ_5 =""+ item_data.get(2).getMeaning5();
            ansQ_6 =""+ item_data.get(2).getMeaning6();
            ansQ = "" + item_data.get(2).getMeaning();
        }
         else   if (q==3){
            txtQuestion.setText(item_data.get(3).getWord());
            b_d.setTag(item_data.get(3).getMeaning());
            Log.d("ansTag4", item_data.get(3).getMeaning());
            ansQ_1 =""+ item_data.get(3).getMeaning1();
            ansQ_2 =""+ item_data.get(3).getMeaning2();
            ansQ_3 =""+ item_data.get(3).getMeaning3();
            ansQ_4 =""+ item_data.get(3).getMeaning4();
            ansQ_5 =""+ item_data.get(3).getMeaning5();
            ansQ_6 =""+ item_data.get(3).getMeaning6();
            ansQ = "" + item_data.get(3).getMeaning();
    }

            // Button texts are the four meanings in list order, so the tagged button's text
            // matches its tag. For example, q = 2 puts item 2's word in txtQuestion and tags b_c,
            // whose text is item 2's meaning.
            b_a.setText(item_data.get(0).getMeaning());
            b_b.setText(item_data.get(1).getMeaning());
            b_c.setText(item_data.get(2).getMeaning());
            b_d.setText(item_data.get(3).getMeaning());

    }



    @Override
    public void onBackPressed() {
        // Leaving with Back marks the countdown done and cancels the timer so no callback runs
        // against the closing activity.
        countDownView.setProgress(endTime, endTime);
        countDownTimer.cancel();
        super.onBackPressed();
    }
    /**
     * Hides and completes the circle, cancels the timer, then asks for a rewarded video. It runs
     * after answers, timeouts before the last question, Show answer and the final Next, and each
     * call starts a new load; a load that succeeds reaches onRewardedVideoAdLoaded, which opens
     * the offer dialog.
     */
    public void stopCountDown() {

          countDownView.setVisibility(View.INVISIBLE);
          countDownView.setProgress(endTime, endTime);
          countDownTimer.cancel();
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    loadRewardedVideoAd();
      }

    /**
     * Loads with the fixed ad unit id and a default request, and the result comes back through
     * this activity's RewardedVideoAdListener methods.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }
/**
 * Builds a new dialog from the given layout, which must contain a btnDialog button. Tapping that
 * button plays the video only if it has loaded and closes the dialog either way.
 */
private void showAlertDialog(int xmlID){

    dialogBuilder = new AlertDialog.Builder(this);
    View layoutView = getLayoutInflater().inflate(xmlID, null);
    Button btnDialog = layoutView.findViewById(R.id.btnDialog);

    dialogBuilder.setView(layoutView);
    // The offer is kept apart from the alertDialog field, which holds the result dialog for alert().
    final AlertDialog alertDialog = dialogBuilder.create();
    alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    // The window's background is transparent, so only the inflated layout is visible around the
    // dialog.
    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    alertDialog.show();
    btnDialog.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }

            alertDialog.dismiss();


        }
    });
}
    /**
     * Each loaded video opens the offer dialog from reward_video straight away.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        showAlertDialog(R.layout.reward_video);
    }

    /**
     * The remaining callbacks leave the quiz state untouched, so a watched or failed video changes
     * neither the timer nor the score.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }


@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true lets the inflated nav_main menu show.
    getMenuInflater().inflate(R.menu.nav_main, menu);

    return true;
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // aboutmenu and topinfo open the same About screen.
        if (id == R.id.aboutmenu) {
            Intent about = new Intent(getApplicationContext(), About.class);
            startActivity(about);
            return true;
        }else if (id == R.id.topinfo) {
            Intent about = new Intent(getApplicationContext(), About.class);
            startActivity(about);
            return true;
        }else if (id == R.id.privacy) {
            Intent privacy = new Intent(getApplicationContext(), PrivacyP.class);
            startActivity(privacy);
            return true;
        }else if (id == R.id.fb) {

            // Opens a fixed web page with ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app can handle it.
            Uri uri = Uri.parse("https://facebook.com/sampleapps");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

            return true;
        }else if (id == R.id.exitmenu) {

            finish();

            return true;
        }
        else if (id == R.id.rateapp) {
            // The store page address is built from this app's own package name.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.moreapp) {
            // This branch has no return, so control goes on to the super call at the end and its
            // result is returned.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        } else if (id == R.id.shareapp) {


            // Shares a plain-text message with the app's store address through a chooser titled
            // with the app name.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT,"Download This App:"+"\n"+"https://play.google.com/store/apps/details?id=" + getPackageName());

            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getText(R.string.app_name)));
            return true;
        }

        // Items not handled above fall to the default handling.
        return super.onOptionsItemSelected(item);
    }




}
