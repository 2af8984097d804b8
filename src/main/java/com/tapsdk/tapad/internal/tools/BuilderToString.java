package com.tapsdk.tapad.internal.tools;

public final class BuilderToString {
}
