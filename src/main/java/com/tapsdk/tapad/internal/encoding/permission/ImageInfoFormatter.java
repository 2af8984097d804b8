package com.tapsdk.tapad.internal.encoding.permission;

public final class ImageInfoFormatter {
}
