package com.tapsdk.tapad.internal.download.impl.text;

public final class StringDecoder {
}
