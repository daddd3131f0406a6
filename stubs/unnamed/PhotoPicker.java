// Stands in for TakePhoto's TakePhoto interface (org.devio.takephoto, not served), under the name the app
// uses: picks a picture from the gallery, compressed when asked to.
package unnamed;

import org.devio.takephoto.compress.CompressConfig;

public interface PhotoPicker {
    void enableCompress(CompressConfig config, boolean showProgress);

    void pick();
}
