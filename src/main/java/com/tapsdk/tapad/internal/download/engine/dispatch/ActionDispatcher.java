package com.tapsdk.tapad.internal.download.engine.dispatch;

public final class ActionDispatcher {
}
