package com.quatatec.unitionadbase.impl;

import com.quatatec.unitionadbase.base.BaseAdEvent;

/**
 * The events of a splash ad's view, handed on to the business callback as BaseAdEvent does.
 */
public class SimpleAdCallback extends BaseAdEvent {
}
