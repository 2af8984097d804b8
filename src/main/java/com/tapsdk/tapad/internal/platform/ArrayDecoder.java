package com.tapsdk.tapad.internal.platform;

public final class ArrayDecoder {
}
