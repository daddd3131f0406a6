/*
 * Holds one tier's sources in a plain mutable list, which stays null until set.
 */
package com.quatatec.unitionadbase.model;

import java.util.ArrayList;

/**
 * One tier of a waterfall: its sources load in parallel.
 */
public class SerialStrategy {
    public ArrayList<ParallelStrategy> adList;
}
