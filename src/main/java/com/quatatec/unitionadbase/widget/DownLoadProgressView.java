/*
 * A TextView whose two setters both rewrite its text: drawContentByType shows the label as given,
 * and setDownLoadProgress appends the percent, so 45 with "Download" shows "Download 45%".
 */
package com.quatatec.unitionadbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The download button of an app ad: its label, or while downloading the label with the progress.
 */
public class DownLoadProgressView extends TextView {
    public DownLoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawContentByType(String text) {
        setText(text);
    }

    public void setDownLoadProgress(int progress, String text) {
        setText(text + " " + progress + "%");
    }
}
