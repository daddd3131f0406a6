// Stands in for Fragmentation's vertical fragment animator (not served): the four animation resource ids,
// read back from a parcel in the order enter, exit, pop enter, pop exit.
package me.yokeyword.fragmentation.anim;

import android.os.Parcel;

/**
 * Lacks Fragmentation's no-argument constructor with default vertical animations.
 */
public class DefaultVerticalAnimator {
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public DefaultVerticalAnimator(Parcel in) {
        enter = in.readInt();
        exit = in.readInt();
        popEnter = in.readInt();
        popExit = in.readInt();
    }
}
