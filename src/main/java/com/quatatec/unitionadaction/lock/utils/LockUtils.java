/*
 * Builds a new list on every call, holding only the recommended channel, so a caller can change
 * its copy without affecting anyone else.
 */
package com.quatatec.unitionadaction.lock.utils;

import com.quatatec.unitionadaction.lock.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of the lock-screen feed; the first one is shown.
 */
public final class LockUtils {
    /** The recommended-news channel of the content SDK. */
    public static final int CHANNEL_RECOMMEND = 1022;

    private LockUtils() {
    }

    public static List<CategoryModel> buildCategoryModels() {
        List<CategoryModel> models = new ArrayList<>();
        // This is the same channel id that HotFragment loads.
        models.add(new CategoryModel(CHANNEL_RECOMMEND, "推荐"));
        return models;
    }
}
