package com.tapsdk.tapad.internal.download.util.data;

public final class JsonObjectReader {
}
