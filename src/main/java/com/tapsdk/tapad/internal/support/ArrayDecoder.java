package com.tapsdk.tapad.internal.support;

public final class ArrayDecoder {
}
