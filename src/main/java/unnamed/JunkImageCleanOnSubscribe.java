package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/**
 * One-tap clean of the image hub: deletes every junk image (MediaStore row and file), then emits
 * once.
 */
public class JunkImageCleanOnSubscribe implements ObservableOnSubscribe<String> {
    public final ImageManagerPresenter presenter;

    public JunkImageCleanOnSubscribe(ImageManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileEntity file : new ArrayList<>(FileManager.getJunkFiles())) {
            FileManager.removeFile(file);
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
