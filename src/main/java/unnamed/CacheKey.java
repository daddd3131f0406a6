package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Implementations must keep equals and hashCode consistent with what they write into the digest.
 */
public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");
    String CHARSET_NAME = "UTF-8";


    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /** Name of the cache this key opens (CacheManager); by default the key's text. */
    default String getName() {
        return toString();
    }

    /** Hex MD5 of what updateDiskCacheKey writes, so equal keys share one cache (CacheManager). */
    default String getMd5() {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            updateDiskCacheKey(md5);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    @Override
    int hashCode();

    @Override
    boolean equals(Object other);
}
