/*
 * Observable source that splits the big-image file list into two labelled sections. Each group is
 * sorted with the presenter's sortBySize and stored in the presenter's grouped-images map. It then
 * emits one item and completes, so subscribers learn only that grouping has finished.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class FileSectionLoader implements ObservableOnSubscribe<String> {

    public final ImageDeletePresenter owner;

    public FileSectionLoader(ImageDeletePresenter imageDeletePresenter) {
        this.owner = imageDeletePresenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        List<FileEntity> xjList = new ArrayList<>();
        List<FileEntity> otherList = new ArrayList<>();

        for (FileEntity entity : FileManager.getBigImageFiles()) {
            // A path such as .../emulated/0/DCIM/Camera/a.jpg, or any path containing 相册, goes to
            // the 相册 section; anything else, e.g. .../Download/b.jpg, goes to 其他.
            if (entity.getPath().contains("emulated/0/DCIM/Camera") || entity.getPath().contains("相册")) {
                entity.setSection("相册");
                xjList.add(entity);
            } else {
                    entity.setSection("其他");
                    otherList.add(entity);
            }
        }
        owner.sortBySize(xjList);
        owner.sortBySize(otherList);

        ImageDeletePresenter.getGroupedImages(owner).put("相册", xjList);
        ImageDeletePresenter.getGroupedImages(owner).put("其他", otherList);

        e.onNext("");
        e.onComplete();
    }

}
