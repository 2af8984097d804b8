package com.tapsdk.tapad.internal.permission;

public final class StateDispatcher {
}
