package com.tapsdk.tapad.internal.dispatch;

public final class StateDispatcher {
}
