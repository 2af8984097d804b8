package com.tapsdk.tapad.internal.download.impl.dispatch;

public final class ActionDispatcher {
}
