package com.tapsdk.tapad.internal.download.support.dispatch;

public final class ActionDispatcher {
}
