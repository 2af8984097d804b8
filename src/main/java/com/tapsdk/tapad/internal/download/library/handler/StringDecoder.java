package com.tapsdk.tapad.internal.download.library.handler;

public final class StringDecoder {
}
