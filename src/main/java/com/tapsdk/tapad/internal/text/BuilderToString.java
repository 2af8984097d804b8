package com.tapsdk.tapad.internal.text;

import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.AdRequest;

public final class BuilderToString {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int seed() {
        return -1;
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static String asString(Object builder) {
        return builder.toString();
    }

    public static int getName() {
        return -1;
    }

    public static String getRewardName(Object adRequest) {
        return ((AdRequest) adRequest).rewardName;
    }

    public static String getRewardName(AdRequest adRequest) {
        return adRequest.rewardName;
    }
}
