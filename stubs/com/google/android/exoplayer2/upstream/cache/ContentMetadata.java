// Stands in for ExoPlayer's cache metadata interface (not served): values stored for one cached content,
// read by key with a default for a missing one.
package com.google.android.exoplayer2.upstream.cache;

/**
 * ExoPlayer's interface also has a byte-array getter and contains(key), which are absent here.
 */
public interface ContentMetadata {
    long get(String key, long defaultValue);

    String get(String key, String defaultValue);
}
