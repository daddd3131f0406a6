/*
 * A Handler bound to the main looper, so that messages sent from a background clean run their UI
 * work on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatec.cleanking.ui.newclean.fragment.NewScanResultFragment;

/** Takes the end of a junk clean back to the main thread: done (with the size cleaned) or failed. */
public class ScanHandler extends Handler {
    public final NewScanResultFragment fragment;

    public ScanHandler(NewScanResultFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is closed first, even when the fragment has already left its
        // activity.
        if (fragment.mProgressDialog.isShowing()) {
            fragment.mProgressDialog.dismiss();
        }
        // A detached fragment gets no result UI.
        if (fragment.getActivity() == null) {
            return;
        }
        // CLEAN_OK carries the cleaned size as a String in obj. Any other what counts as a
        // failure: the clean worker reference is cleared and the list is reloaded.
        if (msg.what == NewScanResultFragment.CLEAN_OK) {
            fragment.cleanComplete((String) msg.obj);
        } else {
            fragment.mCleanTh = null;
            fragment.refreshData();
        }
    }
}
