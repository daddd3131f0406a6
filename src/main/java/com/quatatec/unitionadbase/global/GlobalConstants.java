package com.quatatec.unitionadbase.global;

import com.quatatec.unitionadbase.model.AdConfigModel;

/**
 * The ad config in force (null until loaded, and no ad is requested without it).
 */
public final class GlobalConstants {
    public static AdConfigModel sAdConfig;

    private GlobalConstants() {
    }
}
