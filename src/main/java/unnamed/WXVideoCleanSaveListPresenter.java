/*
 * A FileCopyHelper built with the MicroMsg root, the video subfolder and VIDEOS; everything else
 * is inherited.
 */
package unnamed;

/**
 * The videos that WeChat chats received, in the video folders of its accounts.
 */
public class WXVideoCleanSaveListPresenter extends FileCopyHelper {
    public WXVideoCleanSaveListPresenter() {
        super("tencent/MicroMsg", "/video/", VIDEOS);
    }
}
