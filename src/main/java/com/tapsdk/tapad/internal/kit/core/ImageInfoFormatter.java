package com.tapsdk.tapad.internal.kit.core;

public final class ImageInfoFormatter {
}
