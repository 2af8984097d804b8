package com.tapsdk.tapad.internal.download.support.helper;

public final class ActivityRunner {
}
