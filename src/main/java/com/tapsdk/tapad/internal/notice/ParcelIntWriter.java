package com.tapsdk.tapad.internal.notice;

public final class ParcelIntWriter {
}
