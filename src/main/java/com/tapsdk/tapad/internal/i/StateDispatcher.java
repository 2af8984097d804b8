package com.tapsdk.tapad.internal.i;

public final class StateDispatcher {
}
