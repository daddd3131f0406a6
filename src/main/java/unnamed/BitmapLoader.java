package unnamed;

import android.graphics.Bitmap;

import com.quatatec.unitionadaction.notification.util.ImageUtils;
import com.quatatec.unitionadaction.notification.util.NotifyUtils;

import io.reactivex.functions.Function;

public class BitmapLoader implements Function<String, Bitmap> {
    public final NotifyUtils notifyUtils;

    public BitmapLoader(NotifyUtils notifyUtils) {
        this.notifyUtils = notifyUtils;
    }

    @Override
    public Bitmap apply(String iconUrl) throws Exception {

        return ImageUtils.returnBitMap(notifyUtils.context, iconUrl);
    }
}
