package com.tapsdk.tapad.internal.parse;

public final class AdInfoParser {
}
