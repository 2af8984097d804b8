package com.tapsdk.tapad.internal.download.util.registry;

public final class FlagHelper {
}
