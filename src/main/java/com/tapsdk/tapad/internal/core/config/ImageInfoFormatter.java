package com.tapsdk.tapad.internal.core.config;

public final class ImageInfoFormatter {
}
