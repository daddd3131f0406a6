/*
 * The engine works on the fragment's static mAvlTrashSet, and the result reaches the fragment only
 * as a message to its mHandler. CLEAN_OK carries the formatted amount, while CLEAN_FAIL is sent on
 * any runtime exception, in which case nothing is stored.
 */
package unnamed;

import com.avl.engine.trash.AVLTurbojetEngine;
import com.quatatec.cleanking.ui.newclean.fragment.NewScanResultFragment;

/** Deletes the checked junk of the last scan through the engine, off the main thread, and reports the end. */
public class CleanRunnable implements Runnable {
    public final NewScanResultFragment fragment;

    public CleanRunnable(NewScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            long cleaned = AVLTurbojetEngine.cleanTrash(NewScanResultFragment.mAvlTrashSet);
            PrefsStore.putLong("mkv_key_home_cleaned_data_b", cleaned);
            fragment.mHandler.obtainMessage(NewScanResultFragment.CLEAN_OK, SizeFormatter.formatSize(cleaned)).sendToTarget();
        } catch (RuntimeException e) {
            fragment.mHandler.obtainMessage(NewScanResultFragment.CLEAN_FAIL).sendToTarget();
        }
    }
}
