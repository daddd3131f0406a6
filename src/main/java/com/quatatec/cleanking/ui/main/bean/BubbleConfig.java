/*
 * Each bubble has a location, a coin count and a collected flag.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/**
 * The coin bubbles of the charge page; locationNum 0 is the float-window coin.
 */
public class BubbleConfig extends BaseEntity {

    public List<Bubble> data;

    /**
     * Returns the flag of the first bubble at location 0. A null list, or no bubble at that
     * location, gives false, the same answer as not collected.
     */
    public boolean isFloatWindowCoinCollected() {
        if (data != null) {
            for (Bubble bubble : data) {
                if (bubble.locationNum == 0) {
                    return bubble.collected;
                }
            }
        }
        return false;
    }

    public static class Bubble {
        public int locationNum;
        public int goldCount;
        public boolean collected;
    }
}
