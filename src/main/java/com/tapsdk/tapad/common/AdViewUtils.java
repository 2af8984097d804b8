package com.tapsdk.tapad.common;

public final class AdViewUtils {
}
