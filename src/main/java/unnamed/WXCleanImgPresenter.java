/*
 * A FileCopyHelper built with a root path and the image2 folder. Both entry points run
 * scanImgChat, which fills imgChatData with scanFiles on an io thread and then signals once on the
 * main thread. prepareImgChat makes the displayed groups the helper's fileTitles.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pictures of WeChat chats, in the image2 folders of its accounts. The first scan reaches the list
 * through ImgChatObserver, the scan after a deletion through WXImgChatObserver.
 */
public class WXCleanImgPresenter extends FileCopyHelper {
    public List<FileTitleEntity> imgChatData;

    public WXCleanImgPresenter() {
        super("tencent/MicroMsg", "/image2/");
    }

    public void getImgChat() {
        scanImgChat().subscribe(new ImgChatObserver(this));
    }

    @Override
    protected void onFilesDeleted(List<FileChildEntity> files) {
        scanImgChat().subscribe(new WXImgChatObserver(this));
    }

    private Observable<String> scanImgChat() {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Assigned before onNext, so anything reacting to the signal on the main thread finds
            // the new list.
            imgChatData = scanFiles();
            // The emitted string carries no data; it only marks that the scan has finished.
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The scanned groups become the ones that checks and deletions work on. */
    public void prepareImgChat(List<FileTitleEntity> data) {
        fileTitles = data;
    }
}
