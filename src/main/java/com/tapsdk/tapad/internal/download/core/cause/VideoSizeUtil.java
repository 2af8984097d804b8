package com.tapsdk.tapad.internal.download.core.cause;

public final class VideoSizeUtil {
}
