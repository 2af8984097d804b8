package com.tapsdk.tapad.internal.download.l.f;

public final class ImageInfoFactory {
}
