package com.tapsdk.tapad.d;

public final class AdInfoHelper {
}
