package com.tapsdk.tapad.internal.base.format;

public final class ImageInfoFormatter {
}
