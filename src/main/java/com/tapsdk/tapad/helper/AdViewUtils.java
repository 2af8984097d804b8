package com.tapsdk.tapad.helper;

public final class AdViewUtils {
}
