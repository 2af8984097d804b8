package com.tapsdk.tapad.internal.encoding;

public final class AdInfoParser {
}
