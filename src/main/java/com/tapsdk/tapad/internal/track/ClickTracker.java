package com.tapsdk.tapad.internal.track;

public final class ClickTracker {
}
