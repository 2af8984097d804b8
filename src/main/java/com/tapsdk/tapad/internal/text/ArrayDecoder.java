package com.tapsdk.tapad.internal.text;

public final class ArrayDecoder {
}
