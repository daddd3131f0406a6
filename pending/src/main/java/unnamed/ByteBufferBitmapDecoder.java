package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes a Bitmap from a ByteBuffer by handing the buffer to the Downsampler as a stream.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler){
        this.downsampler = downsampler;
    }

    @Override
    public boolean canDecode(@NonNull ByteBuffer source, @NonNull LoadOptions options) {
        // Only the buffer is checked; the options play no part here.
        return downsampler.canDecode(source);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                                   @NonNull LoadOptions options)
            throws IOException {
        // The stream reads from the buffer's bytes, so the buffer must not change until decoding
        // returns.
        InputStream is = ByteBufferUtils.toStream(source);
        return downsampler.decode(is, width, height, options);
    }
}
