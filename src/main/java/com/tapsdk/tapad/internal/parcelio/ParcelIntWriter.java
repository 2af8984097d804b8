package com.tapsdk.tapad.internal.parcelio;

public final class ParcelIntWriter {
}
