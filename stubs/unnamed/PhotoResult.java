// Stands in for TakePhoto's TResult (org.devio.takephoto, not served), under the name the app uses: the
// pictures a pick brought back.
package unnamed;

import org.devio.takephoto.model.TImage;

import java.util.ArrayList;

public class PhotoResult {
    private final ArrayList<TImage> images;

    public PhotoResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
