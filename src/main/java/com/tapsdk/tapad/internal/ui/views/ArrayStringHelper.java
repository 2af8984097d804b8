package com.tapsdk.tapad.internal.ui.views;

public final class ArrayStringHelper {
}
