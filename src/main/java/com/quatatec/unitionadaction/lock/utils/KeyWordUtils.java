/*
 * One shared instance keeps the last fetched words and a cursor. requestKeyWordLists replaces the
 * words, resets the cursor to 0 and pushes word 0 to listening fragments; nextKeyWord then moves
 * the cursor forward and wraps around.
 */
package com.quatatec.unitionadaction.lock.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.nativecpu.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot search words of the content feed. A request hands the first word to every fragment of the
 * activity that listens for it; nextKeyWord turns through the others.
 */
public final class KeyWordUtils {
    private static final KeyWordUtils INSTANCE = new KeyWordUtils();
    private List<String> keyWords = new ArrayList<>();
    private int index;

    private KeyWordUtils() {
    }

    public static KeyWordUtils getInstance() {
        return INSTANCE;
    }

    public void requestKeyWordLists(FragmentActivity activity, String appId) {
        if (activity == null) {
            return;
        }
        // The list is replaced even when it is empty, so an empty result also makes nextKeyWord
        // return null from then on.
        keyWords = NativeCPUManager.getHotWords(activity, appId);
        index = 0;
        if (keyWords.isEmpty()) {
            return;
        }
        // Only fragments held directly by the activity's fragment manager are told; child
        // fragments are not visited.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnKeyWordListener) {
                ((OnKeyWordListener) fragment).onKeyWord(keyWords.get(0));
            }
        }
    }

    /** The word after the last one given, or null before any word came. */
    public String nextKeyWord() {
        if (keyWords.isEmpty()) {
            return null;
        }
        // With words [a, b, c] and index 0 after a request, calls return b, c, a, b and so on; a
        // is not returned first because the request already handed it out.
        index = (index + 1) % keyWords.size();
        return keyWords.get(index);
    }

    public interface OnKeyWordListener {
        void onKeyWord(String keyword);
    }
}
