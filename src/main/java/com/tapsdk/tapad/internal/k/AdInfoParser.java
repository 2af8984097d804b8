package com.tapsdk.tapad.internal.k;

public final class AdInfoParser {
}
