package com.tapsdk.tapad.internal.download.extra.hooks;

public final class EqualityCheck {
}
