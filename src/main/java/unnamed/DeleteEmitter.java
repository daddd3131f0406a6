/*
 * When subscribed, takes a snapshot of the manager's selected files, removes each one through
 * FileManager, then emits the count once and completes.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the files selected in a sectioned list (MediaStore row and file, through FileManager)
 * and emits how many were deleted.
 */
public class DeleteEmitter implements ObservableOnSubscribe<Integer> {
    public final SectionedListManager manager;

    public DeleteEmitter(SectionedListManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        manager.sumSelectedLength();
        // Looping over a copy means removals that touch the manager's own selection cannot disturb
        // the loop.
        List<FileEntity> selected = new ArrayList<FileEntity>(manager.selectedFiles);
        for (FileEntity file : selected) {
            FileManager.removeFile(file);
        }
        // The count is the number of files attempted. If a removal throws, nothing is emitted, and
        // Observable.create passes the exception to onError.
        emitter.onNext(selected.size());
        emitter.onComplete();
    }
}
