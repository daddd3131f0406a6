package com.quatatec.cleanking.ui.lockscreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pop-up layer shown over other apps; it is closed when the main screen comes back.
 */
public class PopLayerActivity extends AppCompatActivity {
}
