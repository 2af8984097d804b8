package com.tapsdk.tapad.internal.kit;

public final class AdInfoParser {
}
