/*
 * Shows the privacy screen, whose text all comes from the privacy layout set in onCreate.
 */
package com.fentavan.yebeteseb_cheweta;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyP extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
    }
}
