package com.quatatec.cleanking.ui.tool.notify.event;

/**
 * Posted on the event bus just before a finish screen opens.
 */
public class FinishCleanFinishActivityEvent {
}
