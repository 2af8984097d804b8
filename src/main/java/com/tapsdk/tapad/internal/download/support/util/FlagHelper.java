package com.tapsdk.tapad.internal.download.support.util;

public final class FlagHelper {
}
