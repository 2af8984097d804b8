package com.tapsdk.tapad.internal.download.impl.info;

public final class FlagHelper {
}
