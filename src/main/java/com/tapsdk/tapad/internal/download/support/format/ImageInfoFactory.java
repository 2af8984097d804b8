package com.tapsdk.tapad.internal.download.support.format;

public final class ImageInfoFactory {
}
