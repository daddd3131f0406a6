package com.quatatec.cleanking.ui.login.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-in screen that the coin pages open for a user who is not signed in. WeChat sign-in is
 * not part of this app yet, so the user stays signed out; a tap closes the screen.
 */
public class LoginWeiChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("未登录：请先使用微信登录");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
