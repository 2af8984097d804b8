package com.tapsdk.tapad.internal.parser.format;

public final class ImageInfoFormatter {
}
