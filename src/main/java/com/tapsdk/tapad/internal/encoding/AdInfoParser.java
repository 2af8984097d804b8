package com.tapsdk.tapad.internal.encoding;

public final class AdInfoParser {
    public static com.tapsdk.tapad.model.entities.MaterialInfo encodeAdInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }
}
