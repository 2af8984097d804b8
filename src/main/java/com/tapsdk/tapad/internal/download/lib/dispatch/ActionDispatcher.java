package com.tapsdk.tapad.internal.download.lib.dispatch;

public final class ActionDispatcher {
}
