package com.tapsdk.tapad.internal.builder;

public final class BuilderToString {
}
