package com.tapsdk.tapad.view;

public final class AdViewUtils {
}
