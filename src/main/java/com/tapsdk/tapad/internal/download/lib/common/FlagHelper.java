package com.tapsdk.tapad.internal.download.lib.common;

public final class FlagHelper {
}
