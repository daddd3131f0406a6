/*
 * Observable source that deletes a batch of file entities and signals when the batch is done. For
 * each entity it removes the external-images media store row whose data column matches the path,
 * then deletes the file on disk. It then emits one empty string and completes.
 */
package unnamed;

import android.provider.MediaStore;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteMediaTask implements ObservableOnSubscribe<String> {
    public final ConfirmDialogHelper owner;
    public final List entities;

    public DeleteMediaTask(
            ConfirmDialogHelper owner,
            List entities
    ) {
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The raw list is cast element by element, so any non-FileEntity element ends the loop
        // with a ClassCastException.
        for (FileEntity entity : (List<FileEntity>) entities) {
            try {
                AppApplication
                        .getInstance()
                        .getContentResolver()
                        .delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "_data= ?",
                                new String[]{entity.getPath()}
                        );
            } catch (Exception e) {}
            // The disk delete runs even when the media-store removal threw, because that exception
            // is swallowed.
            new File(entity.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
