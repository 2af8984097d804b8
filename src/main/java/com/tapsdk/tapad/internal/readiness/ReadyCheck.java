package com.tapsdk.tapad.internal.readiness;

public final class ReadyCheck {
    public static int guardValue() {
        return 0;
    }
}
