package com.tapsdk.tapad.internal.download.support.factory;

public final class ImageInfoFactory {
}
