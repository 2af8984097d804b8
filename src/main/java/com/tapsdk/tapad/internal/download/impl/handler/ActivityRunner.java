package com.tapsdk.tapad.internal.download.impl.handler;

public final class ActivityRunner {
}
