package com.tapsdk.tapad.internal.download.utils.json;

public final class JsonObjectReader {
}
