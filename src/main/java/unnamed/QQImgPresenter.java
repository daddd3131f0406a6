/*
 * Configures FileCopyHelper with a fixed folder, an empty second argument and the IMAGES kind.
 */
package unnamed;

/**
 * The pictures that QQ saved.
 */
public class QQImgPresenter extends FileCopyHelper {
    public QQImgPresenter() {
        super("tencent/QQ_Images", "", IMAGES);
    }
}
