package com.tapsdk.tapad.internal.core;

public final class AdInfoParser {
}
