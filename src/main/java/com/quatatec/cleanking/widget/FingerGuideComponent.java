/*
 * GuideBuilder asks this component for its view and its placement. getView builds a white-text
 * TextView on the guide background, gives it a fixed id, and attaches the listener passed to the
 * constructor. The view is anchored below the highlighted target, centred, with no x or y offset.
 */
package com.quatatec.cleanking.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.GuideBuilder;
import com.quatatec.cleanking.R;

/** The cleaning guide's finger under the clean button; a tap on it goes to the listener. */
public class FingerGuideComponent implements GuideBuilder.Component {
    private final View.OnClickListener listener;

    public FingerGuideComponent(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView finger = new TextView(inflater.getContext());
        finger.setId(R.id.guide_finger);
        finger.setText("点击清理");
        finger.setTextColor(Color.WHITE);
        finger.setBackgroundResource(R.drawable.guide_home_next);
        // These values are raw pixels, not dp, so the padding looks smaller on denser screens.
        finger.setPadding(24, 12, 24, 12);
        finger.setOnClickListener(listener);
        return finger;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
