package com.tapsdk.tapad.internal.download.lib.helper;

public final class StringDecoder {
}
