/*
 * Parcelable creator that rebuilds a DefaultVerticalAnimator through its Parcel constructor, and
 * makes an array of the requested size with every slot null for Parcel's array reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;

public final class DefaultVerticalAnimatorCreator implements Parcelable.Creator<DefaultVerticalAnimator> {
        @Override
        public DefaultVerticalAnimator createFromParcel(Parcel source) {
            return new DefaultVerticalAnimator(source);
        }

        @Override
        public DefaultVerticalAnimator[] newArray(int size) {
            return new DefaultVerticalAnimator[size];
        }
    }
