package com.tapsdk.tapad.internal.download.library.impl;

public final class FlagHelper {
}
