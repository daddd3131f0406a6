/*
 * Supplies the view that the guide library places beside its highlighted target, and where to put
 * it: anchored at the target's bottom, centred on it, and shifted by the offsets given when the
 * component was made.
 */
package com.quatatec.cleanking.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.GuideBuilder;
import com.quatatec.cleanking.R;

/** The cleaning guide's "skip" label, at the given offsets (dp) from the target; a tap goes to the listener. */
public class SkipComponent implements GuideBuilder.Component {
    private final float xOffset;
    private final float yOffset;
    private final View.OnClickListener listener;

    public SkipComponent(float xOffset, float yOffset, View.OnClickListener listener) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView skip = new TextView(inflater.getContext());
        skip.setId(R.id.guide_skip);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(24, 12, 24, 12);
        // The listener is passed through as given, so a null listener leaves a label that does
        // nothing on a tap.
        skip.setOnClickListener(listener);
        return skip;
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
        // The cast drops any fraction, so an offset of 10.7 becomes 10 (and -3.9 becomes -3).
        return (int) xOffset;
    }

    @Override
    public int getYOffset() {
        return (int) yOffset;
    }
}
