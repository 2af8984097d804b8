package com.tapsdk.tapad.internal.download.library.dispatch;

public final class ActionDispatcher {
}
