package com.tapsdk.tapad.internal.download.support.runner;

public final class StringDecoder {
}
