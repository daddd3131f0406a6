/*
 * Plain description of one source that sorts by weight, highest first.
 */
package com.quatatec.unitionadbase.model;

/**
 * One ad source of a strategy: the network (adUnion) with its app id and ad id, its weight (higher goes first),
 * its floor price, its own load timeout in ms (0: the strategy's) and, for a bidding source, requestOrder "rtb".
 */
public class ParallelStrategy implements Comparable<ParallelStrategy> {
    public String adUnion;
    public String adsAppId;
    public String adId;
    public int weight;
    public double ecpm;
    public long timeout;
    public String requestOrder;

    /** Sorting puts the highest weight first. */
    @Override
    public int compareTo(ParallelStrategy other) {
        // The arguments are swapped so that sorting puts weight 9 before weight 3; Integer.compare
        // avoids the overflow a subtraction could hit.
        return Integer.compare(other.weight, weight);
    }
}
