package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

/** Utility methods for media specific {@link ContentMetadata}. */
public final class ContentMetadataUtils {

  /** Returns the media content length */
  public static long getContentLength(ContentMetadata contentMetadata) {
    // -1 means no length has been stored for this content.
    return contentMetadata.get("exo_len", -1L);
  }

  /** Returns redirected {@link Uri} for the actual media content */
  @Nullable
  public static Uri getRedirectUri(ContentMetadata contentMetadata) {
    // Returns null when no redirect was recorded, and callers must handle that.
    String redirectedUri = contentMetadata.get("exo_redir", (String) null);
    return redirectedUri != null ? Uri.parse(redirectedUri) : null;
  }
}
