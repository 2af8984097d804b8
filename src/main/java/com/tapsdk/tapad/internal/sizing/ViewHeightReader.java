package com.tapsdk.tapad.internal.sizing;

public final class ViewHeightReader {
}
