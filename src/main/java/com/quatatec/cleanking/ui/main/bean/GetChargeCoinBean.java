/*
 * Both values sit in data as public fields, with no accessors.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * The coins of one claim (goldNum), and whether more can still be claimed (canReceive).
 */
public class GetChargeCoinBean extends BaseEntity {

    public GetChargeCoin data;

    public static class GetChargeCoin {
        public int goldNum;
        public boolean canReceive;
    }
}
