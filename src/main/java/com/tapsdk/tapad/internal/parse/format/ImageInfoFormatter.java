package com.tapsdk.tapad.internal.parse.format;

public final class ImageInfoFormatter {
}
