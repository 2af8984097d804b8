package com.tapsdk.tapad.internal.common;

public final class ClickTracker {
}
