package com.tapsdk.tapad.internal.download;

public final class AdInfoUtils {
}
