package com.tapsdk.tapad.internal.p;

public final class ClickTracker {
}
