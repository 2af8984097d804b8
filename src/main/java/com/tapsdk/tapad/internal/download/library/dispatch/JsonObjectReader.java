/*
 * Boxes an int into a bridge key, returns the reward skip view id, and reads intent extras.
 */
package com.tapsdk.tapad.internal.download.library.dispatch;

import android.content.Intent;
import android.os.Bundle;
import com.weldador.hcx.R;

public final class JsonObjectReader {
    /**
     * The key is autoboxed because getBridge in library.impl.CallbackRegistry casts its key back
     * to Integer.
     */
    public static Integer getBridgeKey(int id) {
        return id;
    }

    public static int getRewardSkipLayoutId() {
        return R.id.tapad_reward_skip;
    }

    /**
     * Returns null when the intent carries no extras.
     */
    public static Bundle getExtras(Object intent) {
        return ((Intent) intent).getExtras();
    }
}
