package com.tapsdk.tapad.internal.items;

public final class StateKeys {
}
