package com.tapsdk.tapad.internal.download.l.h;

public final class ActivityRunner {
}
