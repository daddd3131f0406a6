package unnamed;

/** Told when an ad has been put on screen. */
public interface AdCallback {
    void onAdShown();
}
