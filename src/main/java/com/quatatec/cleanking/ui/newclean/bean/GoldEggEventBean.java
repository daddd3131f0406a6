/*
 * Wraps a single GoldEggEventEnum in a final field that is fixed when the event is created.
 */
package com.quatatec.cleanking.ui.newclean.bean;

/**
 * Posted on the EventBus to change the gold-egg smash count.
 */
public class GoldEggEventBean {

    public final GoldEggEventEnum type;

    public GoldEggEventBean(GoldEggEventEnum type) {
        this.type = type;
    }
}
