/*
 * RxJava source that copies each File in the list, in list order, into targetDir under its own
 * name, then completes the emitter. Any Integer items come from FileCopyHelper.copy through the
 * emitter passed to it.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class FileCopyTask implements ObservableOnSubscribe<Integer> {
    public final FileCopyHelper copier;
    public final List files;
    public final String targetDir;

    public FileCopyTask(FileCopyHelper copier, List files, String targetDir) {
        this.copier = copier;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (Object item : this.files) {
            // The list is raw, so a non-File element throws ClassCastException here; an exception
            // stops the loop and onComplete is not reached.
            File sourceFile = (File) item;
            // Two source files with the same name map to the same target path.
            File targetFile = new File(this.targetDir, sourceFile.getName());
            FileCopyHelper.copy(this.copier, sourceFile, targetFile, emitter);
        }
        emitter.onComplete();
    }
}
