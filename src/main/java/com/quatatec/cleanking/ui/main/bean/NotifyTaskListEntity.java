package com.quatatec.cleanking.ui.main.bean;

/**
 * A task queued when a button of the ongoing notification opened a function.
 */
public class NotifyTaskListEntity {
}
