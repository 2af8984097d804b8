package com.tapsdk.tapad.internal.download.l.d;

public final class JsonObjectReader {
}
