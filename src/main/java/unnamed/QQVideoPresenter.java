/*
 * Configures FileCopyHelper with a fixed folder, an empty second argument and the VIDEOS kind.
 */
package unnamed;

/**
 * The short videos of QQ chats.
 */
public class QQVideoPresenter extends FileCopyHelper {
    public QQVideoPresenter() {
        super("tencent/MobileQQ/shortvideo", "", VIDEOS);
    }
}
