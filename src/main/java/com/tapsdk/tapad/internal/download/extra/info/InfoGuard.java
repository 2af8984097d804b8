package com.tapsdk.tapad.internal.download.extra.info;

public final class InfoGuard {
}
