package com.tapsdk.tapad.internal.download.support.check;

public final class ImageInfoFactory {
}
