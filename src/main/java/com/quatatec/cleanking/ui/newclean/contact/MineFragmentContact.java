/*
 * Declares just one callback, so a presenter can deliver the sign-in result through this interface
 * rather than through MineFragment itself.
 */
package com.quatatec.cleanking.ui.newclean.contact;

import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;

/**
 * The mine page's view as its presenter's callbacks see it.
 */
public interface MineFragmentContact {

    interface View {
        /** Today's sign-in paid these coins, or null when it was refused or failed. */
        void setRedPackageCollectData(SignRedPackCollect data);
    }
}
