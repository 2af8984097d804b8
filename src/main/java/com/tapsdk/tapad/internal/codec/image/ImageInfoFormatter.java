package com.tapsdk.tapad.internal.codec.image;

public final class ImageInfoFormatter {
}
