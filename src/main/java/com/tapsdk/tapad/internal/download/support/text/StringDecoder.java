package com.tapsdk.tapad.internal.download.support.text;

public final class StringDecoder {
}
