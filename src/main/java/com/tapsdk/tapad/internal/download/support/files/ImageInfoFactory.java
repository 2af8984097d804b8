package com.tapsdk.tapad.internal.download.support.files;

public final class ImageInfoFactory {
}
