/*
 * Click listener that keeps one ad together with its action view and its progress view, all three
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.unitionadbase.widget.DownLoadProgressView;

/**
 * A tap on a GDT app ad's download progress is a tap on its action view, which the SDK handles (start, pause
 * or resume the download, install).
 */
public class DownloadClickListener implements View.OnClickListener {
    public final NativeUnifiedADData adData;
    public final View actionView;
    public final DownLoadProgressView progressView;

    public DownloadClickListener(NativeUnifiedADData adData, View actionView, DownLoadProgressView progressView) {
        this.adData = adData;
        this.actionView = actionView;
        this.progressView = progressView;
    }

    @Override
    public void onClick(View v) {
        // performClick fires the action view's own listener as a real tap would; the clicked view
        // v is ignored, so the result is the same whichever view was tapped.
        actionView.performClick();
    }
}
