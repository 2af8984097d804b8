package com.tapsdk.tapad.internal.download.library.dispatch;

public final class JsonObjectReader {
    public static Integer getBridgeKey(int id) {
        return id;
    }

    public static int getRewardSkipLayoutId() {
        return com.weldador.hcx.R.id.tapad_reward_skip;
    }

    public static android.os.Bundle getIntent(Object intent) {
        return ((android.content.Intent) intent).getExtras();
    }
}
