package com.tapsdk.tapad.internal.download.support.codec;

public final class StringDecoder {
}
