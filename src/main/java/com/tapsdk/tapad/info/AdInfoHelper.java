package com.tapsdk.tapad.info;

public final class AdInfoHelper {
}
