package com.tapsdk.tapad.internal.io.format;

public final class ImageInfoFormatter {
}
