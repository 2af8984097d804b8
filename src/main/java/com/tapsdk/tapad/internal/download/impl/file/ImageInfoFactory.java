package com.tapsdk.tapad.internal.download.impl.file;

public final class ImageInfoFactory {
}
