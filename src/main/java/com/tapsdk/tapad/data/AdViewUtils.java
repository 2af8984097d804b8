package com.tapsdk.tapad.data;

public final class AdViewUtils {
}
