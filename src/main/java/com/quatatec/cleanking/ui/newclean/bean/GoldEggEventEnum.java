/*
 * Has one constant, so every such change carries the same reason.
 */
package com.quatatec.cleanking.ui.newclean.bean;

/**
 * Why the gold-egg smash count changes.
 */
public enum GoldEggEventEnum {
    USED_FUNCTION_FINISH
}
