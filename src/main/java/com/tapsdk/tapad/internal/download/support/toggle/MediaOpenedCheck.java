package com.tapsdk.tapad.internal.download.support.toggle;

public final class MediaOpenedCheck {
}
