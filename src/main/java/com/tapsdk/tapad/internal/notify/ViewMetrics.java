package com.tapsdk.tapad.internal.notify;

public final class ViewMetrics {
}
