package com.tapsdk.tapad.internal.parser;

public final class AdInfoParser {
}
