package com.tapsdk.tapad.internal.download.support.data;

public final class JsonObjectReader {
    public static Integer getBridgeKey(int id) {
        return id;
    }

    public static int getRewardSkipLayoutId() {
        return com.weldador.hcx.R.id.tapad_reward_skip;
    }

    public static int guardValue() {
        return -1;
    }

    public static android.os.Bundle getIntentExtras(Object intent) {
        return ((android.content.Intent) intent).getExtras();
    }
}
