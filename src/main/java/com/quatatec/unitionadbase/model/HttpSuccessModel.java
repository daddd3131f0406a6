/*
 * A generic wrapper around a strategy answer. ts is written through setTs after creation, while
 * result and adTimeout are only read here, as public fields or through getters.
 */
package com.quatatec.unitionadbase.model;

/**
 * A strategy answer (result null when there is none), when it was asked for (uptime ms) and the overall ad
 * time budget it sets (0: none).
 */
public class HttpSuccessModel<T> {
    public T result;
    public long ts;
    public long adTimeout;

    public T getResult() {
        return result;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getAdTimeout() {
        return adTimeout;
    }
}
