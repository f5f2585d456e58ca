/*
 * Shows the profile layout and sets a ClickHandler, built with this activity and the code 6, as
 * the listener on the cardDone image.
 */
package com.app.mistfmg.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mistfmg.R;

import app.listeners.ClickHandler;

public final class ProfileActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_layout);
        ((ImageView) findViewById(R.id.cardDone)).setOnClickListener(new ClickHandler(this, 6));
    }
}
