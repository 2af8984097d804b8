package com.tapsdk.tapad.internal.download.utils.strings;

public final class StringDecoder {
}
