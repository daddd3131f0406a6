package com.quatatec.cleanking.ui.viruskilloverall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.R;

/**
 * The full virus scan screen.
 */
public class VirusKillOverallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_kill_overall);
    }
}
