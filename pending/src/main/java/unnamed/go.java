package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class go implements ko<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public go() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public go(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    @Nullable
    public wl<byte[]> a(@NonNull wl<Bitmap> resource, @NonNull tk options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The input resource is recycled right after compressing, so this encoder consumes it;
        // only the byte copy survives.
        resource.get().compress(this.compressFormat, this.quality, os);
        resource.recycle();
        return new Pn(os.toByteArray());
    }
}
