package com.tapsdk.tapad.internal.flow;

public final class StateDispatcher {
}
