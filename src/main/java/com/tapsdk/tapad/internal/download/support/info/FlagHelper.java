package com.tapsdk.tapad.internal.download.support.info;

public final class FlagHelper {
}
