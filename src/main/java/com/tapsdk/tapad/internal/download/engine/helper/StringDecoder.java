package com.tapsdk.tapad.internal.download.engine.helper;

public final class StringDecoder {
}
