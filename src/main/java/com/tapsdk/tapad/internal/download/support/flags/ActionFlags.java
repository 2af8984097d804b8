package com.tapsdk.tapad.internal.download.support.flags;

public final class ActionFlags {
}
