package com.quatatec.unitionadbase.model;

/**
 * The ad config.
 */
public class AdConfigModel {
}
