package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements wk<T> {
    /**
     * One shared instance serves every T; the cast holds because a() returns its input unchanged
     * and keeps no T.
     */
    public static final wk<?> IDENTITY = new IdentityTransformation<>();

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation) IDENTITY;
    }

    @Override
    @NonNull
    public wl<T> a(@NonNull Context context, @NonNull wl<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
