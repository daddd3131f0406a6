package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Implementations must keep equals and hashCode consistent with what they write into the digest.
 */
public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");
    String CHARSET_NAME = "UTF-8";


    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    int hashCode();

    @Override
    boolean equals(Object paramObject);
}
