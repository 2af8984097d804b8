package com.tapsdk.tapad.internal.k.c;

public final class ImageInfoFormatter {
}
