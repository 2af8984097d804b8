package com.tapsdk.tapad.internal.tracking;

public final class ClickTracker {
}
