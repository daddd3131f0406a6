/*
 * Runs inside an Observable's subscribe, refilling the presenter's shared map that
 * FileScanObserver then hands to the view.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups the album images by the folder they are in, each group sorted by size, then emits once.
 */
public class FileScanOnSubscribe implements ObservableOnSubscribe<String> {
    public final AlbumDeletePresenter presenter;

    public FileScanOnSubscribe(AlbumDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        HashMap<String, List<FileEntity>> groups = presenter.filesByGroup;
        // Cleared rather than replaced, so holders of the map see the new scan and vanished
        // folders drop out.
        groups.clear();
        for (FileEntity entity : FileManager.getAlbumFiles()) {
            // Only the immediate parent folder's name is the key, so /a/Camera/x.jpg and
            // /b/Camera/y.jpg share one group.
            String folder = new File(entity.getPath()).getParentFile().getName();
            entity.setSection(folder);
            if (!groups.containsKey(folder)) {
                groups.put(folder, new ArrayList<>());
            }
            groups.get(folder).add(entity);
        }
        // Each group is sorted in place, once, after all files are grouped.
        for (List<FileEntity> group : groups.values()) {
            presenter.sortBySize(group);
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
