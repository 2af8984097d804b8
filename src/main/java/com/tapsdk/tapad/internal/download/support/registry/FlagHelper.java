package com.tapsdk.tapad.internal.download.support.registry;

public final class FlagHelper {
}
