package com.quatatec.unitionadbase.config;

/**
 * How a self-render ad is bound to the app's views (privacy and compliance layout); the ads here take the defaults.
 */
public class ViewBinder {
}
