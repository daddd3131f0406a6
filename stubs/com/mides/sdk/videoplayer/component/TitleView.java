// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
// The video player's title bar: its back button leaves full screen (FullScreenExitListener).
package com.mides.sdk.videoplayer.component;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.FullScreenExitListener;

public class TitleView extends FrameLayout {
    private final ControlWrapper controlWrapper = new ControlWrapper();
    public final TextView back;

    public static class ControlWrapper {
        private boolean fullScreen = true;

        public boolean isFullScreen() {
            return fullScreen;
        }

        public void stopFullScreen() {
            fullScreen = false;
        }
    }

    public TitleView(Context context) {
        super(context);
        back = new TextView(context);
        back.setText("返回");
        back.setOnClickListener(new FullScreenExitListener(this));
        addView(back);
    }

    public static ControlWrapper getControlWrapper(TitleView titleView) {
        return titleView.controlWrapper;
    }
}
