package unnamed;

import android.graphics.Bitmap;

import com.quatatec.unitionadaction.notification.util.ImageUtils;
import com.quatatec.unitionadaction.notification.util.NotifyUtils;

public class BitmapLoader implements AKa<String, Bitmap> {
    public final NotifyUtils notifyUtils;

    public BitmapLoader(NotifyUtils notifyUtils) {
        this.notifyUtils = notifyUtils;
    }

    @Override
    public Bitmap apply(String iconUrl) throws Exception {

        return ImageUtils.returnBitMap(notifyUtils.context, iconUrl);
    }
}
