/*
 * Has only public fields: the counts start at 0 and dialogType at null until set.
 */
package com.quatatec.cleanking.ui.newclean.bean;

/**
 * A gold-egg smash result: which result dialog shows it (one of MainDialogController's type values) and the
 * chips or gold coins won.
 */
public class SmashGoldEggBean {
    public String dialogType;
    public int chipNum;
    public int goldCoinNum;
}
