package com.tapsdk.tapad.internal.platform;

public final class BuilderToString {
}
