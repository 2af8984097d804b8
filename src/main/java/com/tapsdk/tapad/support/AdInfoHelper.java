package com.tapsdk.tapad.support;

public final class AdInfoHelper {
}
