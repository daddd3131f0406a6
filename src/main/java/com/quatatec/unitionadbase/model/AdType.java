/*
 * Pairs each format with the lowercase string used in the config, for example REWARD_VIDEO carries
 * "reward_video".
 */
package com.quatatec.unitionadbase.model;

/**
 * The ad formats, by the name the strategy gives them.
 */
public enum AdType {
    SPLASH("splash"),
    BANNER("banner"),
    INTERACTION("interaction"),
    FULL_SCREEN_VIDEO("full_screen_video"),
    REWARD_VIDEO("reward_video"),
    NATIVE_TEMPLATE("native_template"),
    SELF_RENDER("self_render"),
    BUOY("buoy"),
    DRAW("draw");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
