/*
 * Home screen whose b_start button starts Quizs_1 with an explicit intent; Home does not finish,
 * so backing out of the quiz returns here.
 */
package com.fentavan.yebeteseb_cheweta;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen and launcher: its one button opens the quiz. */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        findViewById(R.id.b_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Quizs_1.class));
            }
        });
    }
}
