/*
 * A static list shared by every screen: it is null until one sets it and lives until it is
 * replaced.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.util.List;

/**
 * The pictures PreviewImageActivity pages through, set by the screen that opens it; pictures deleted
 * there are removed from this list.
 */
public class PreviewImageHolder {
    public static List<FileEntity> previewImages;
}
