package com.tapsdk.tapad.internal.readiness;

public final class ReadyCheck {
}
