/*
 * A FileCopyHelper built with the WeiXin root, an empty subfolder and IMAGES; all behaviour is
 * inherited.
 */
package unnamed;

/**
 * The pictures taken or saved with WeChat, in its WeiXin folder.
 */
public class WXImgCameraPresenter extends FileCopyHelper {
    public WXImgCameraPresenter() {
        super("tencent/MicroMsg/WeiXin", "", IMAGES);
    }
}
