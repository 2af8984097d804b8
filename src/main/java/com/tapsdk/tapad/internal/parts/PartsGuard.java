package com.tapsdk.tapad.internal.parts;

public final class PartsGuard {
}
