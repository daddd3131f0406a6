package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

/**
 * Clicks in the sectioned image grid: select one file, select a whole section, open one image.
 */
public interface JunkImageListener {
    void itemClicked(FileEntity item);

    void itemClicked(ExpandableSection section);

    void imageClick(FileEntity item);
}
