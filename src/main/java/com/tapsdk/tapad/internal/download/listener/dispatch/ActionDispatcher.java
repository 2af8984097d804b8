package com.tapsdk.tapad.internal.download.listener.dispatch;

public final class ActionDispatcher {
}
