package com.tapsdk.tapad.internal.util;

public final class ClickTracker {
}
