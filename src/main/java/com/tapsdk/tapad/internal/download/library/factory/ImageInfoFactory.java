package com.tapsdk.tapad.internal.download.library.factory;

public final class ImageInfoFactory {
}
