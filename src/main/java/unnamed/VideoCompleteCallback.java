/*
 * Single-method callback invoked when video playback finishes.
 */
package unnamed;

public interface VideoCompleteCallback {

    void onVideoCompleted();
}
