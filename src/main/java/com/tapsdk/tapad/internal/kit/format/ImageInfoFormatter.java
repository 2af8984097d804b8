package com.tapsdk.tapad.internal.kit.format;

public final class ImageInfoFormatter {
}
