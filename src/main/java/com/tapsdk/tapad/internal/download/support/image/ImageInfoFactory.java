package com.tapsdk.tapad.internal.download.support.image;

public final class ImageInfoFactory {
}
