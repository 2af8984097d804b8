package com.tapsdk.tapad.internal.download.lib.factory;

public final class ImageInfoFactory {
}
