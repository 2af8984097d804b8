/*
 * Handles broadcasts by comparing the intent's action with two strings decoded from the shared
 * short table. On a match, it takes the intent's data string, passes it through
 * ParcelIntReader.getSchemeSpecificPart, and hands the result and an application context from
 * CallbackRegistry to ParcelIntReader.onInstalled for the first action or AdInfoHelper.onRemoved
 * for the second. Any other action is ignored.
 */
package com.tapsdk.tapad.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.download.support.text.StringDecoder;
import com.tapsdk.tapad.internal.download.support.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.registry.FlagHelper;
import com.tapsdk.tapad.internal.base.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcelio.ParcelIntReader;

public class TapAdnPackageInstallReceiver extends BroadcastReceiver {
    // Encoded string table read by the decoders below
    private static final short[] ENCODED_STRINGS = {1378, 1363, 1361, 1369, 1363, 1365, 1367, 1403, 1372, 1345, 1350, 1363, 1374,
            1374, 3077, 3082, 3072, 3094, 3083, 3085, 3072, 3146, 3085, 3082, 3088, 3073, 3082, 3088, 3146, 3077, 3079,
            3088, 3085, 3083, 3082, 3146, 3124, 3109, 3111, 3119, 3109, 3107, 3105, 3131, 3109, 3104, 3104, 3105, 3104,
            903, 904, 898, 916, 905, 911, 898, 968, 911, 904, 914, 899, 904, 914, 968, 903, 901, 914, 911, 905, 904,
            968, 950, 935, 933, 941, 935, 929, 931, 953, 948, 931, 939, 937, 944, 931, 930};
    /**
     * Decoded once at class load from entries 0-13 with key 1330; ENCODED_STRINGS is declared
     * above this line, so the table is already set when the initializer runs.
     */
    private static final String TAG = FlagHelper.decodeString(getEncodedStrings(), 0, 14, 1330);

    /**
     * Returns the shared array itself, and the decoders read disjoint slices of it: entries 0-13,
     * 14-48 and 49-85 of its 86 entries.
     */
    public static short[] getEncodedStrings() {
        return ENCODED_STRINGS;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any Throwable, including a missing extra or a failed onInstalled/onRemoved, is swallowed so the
            // receiver never crashes the host process.
            if (ImageInfoFormatter.isMatch(CallbackRegistry.getAction(intent), AdInfoHelper.decodeString(getEncodedStrings(), 14, 35, 3172))) {
                String data = ParcelIntReader.getSchemeSpecificPart(StringDecoder.getDataString(intent));
                // Passes the application context from CallbackRegistry, not the context given to
                // onReceive.
                ParcelIntReader.onInstalled(CallbackRegistry.getAppContext(), data);
            } else if (ImageInfoFormatter.isMatch(CallbackRegistry.getAction(intent), StringDecoder.decodeString(getEncodedStrings(), 49, 37, 998))) {
                String data = ParcelIntReader.getSchemeSpecificPart(StringDecoder.getDataString(intent));
                AdInfoHelper.onRemoved(CallbackRegistry.getAppContext(), data);
            }
        } catch (Throwable ignored) {
            // errors while handling the broadcast are ignored
        }
    }
}
