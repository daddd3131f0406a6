/*
 * Observer that refreshes the QQ image fragment's deleted-file view with the list given at
 * construction each time a string arrives. The string itself is ignored, and subscribe, error and
 * completion events do nothing. The cast needs owner.mView to be a QQImgFragment.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DelFileSubscriber implements Observer<String> {

    public final FileCopyHelper owner;
    public final List files;

    public DelFileSubscriber(FileCopyHelper fileCopyHelper, List files) {
        this.owner = fileCopyHelper;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        ((QQImgFragment) this.owner.mView).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
