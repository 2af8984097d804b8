package com.tapsdk.tapad.internal;

/**
 * Sent to a presenter when its view leaves the window: the presenter stops and drops its callback.
 */
public class DetachAction {
}
