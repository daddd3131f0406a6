/*
 * Records whether the float ball should show by handing the flag to PrefsStore under the key
 * "float_ball_open"; init does nothing else.
 */
package com.quatatec.cleanking.widget.floatwindow;

import android.app.Application;

import unnamed.PrefsStore;

/**
 * The desktop float ball's switch. Only the switch is kept here: the float ball window itself is
 * not part of this app yet.
 */
public final class FloatBallManager {

    private FloatBallManager() {
    }

    public static void init(Application application, boolean show) {
        PrefsStore.putBoolean("float_ball_open", show);
    }
}
