/*
 * Reads one boolean flag from a JSON object into isValid, using a key decoded from a seven-entry
 * short table.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

import org.json.JSONObject;

public class RewardResult {

    // Encoded JSON key, decoded by the constructor.
    private static final short[] encodedBytes = {
                    2212, 2238, 2203, 2220, 2209,
                    2212, 2217
    };

    /**
     * Returns the table when the FlagHelper bound is zero or more. A negative bound passes 1678 ^
     * 0x661 = 239 and returns null. The shared array is handed out directly.
     */
    public static short[] getEncodedBytes() {
        int check = FlagHelper.loopBound();
        int signal = 1616;
        while (true) {
            signal ^= 0x661;
            guard: {
                short[] result;
                switch (signal) {
                    case 14:
                        break guard;
                    case 49:
                        if (check >= 0) {
                            signal = 1709;
                            continue;
                        }
                        break guard;

                    case 204:
                        result = encodedBytes;
                        break;
                    case 239: {
                        result = null;
                        int exit = 1740;
                        while (true) {
                            exit ^= 0x6dd;
                            switch (exit) {
                                case 17:
                                    exit = 1771;
                                    continue;
                                case 54:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return result;
            }
            signal = 1678;
        }
    }

    /**
     * Package-private; it is false unless the value under the decoded key reads as true, because
     * false is passed as the default.
     */
    boolean isValid;

    public RewardResult(JSONObject object) {
        // Steps picked by StateDispatcher.stateOf fetch the table, decode all 7 entries with
        // ActivityRunner.decode, read the boolean with default false, store it in isValid, and
        // return. The key must be decoded before the read step uses it.
        String state = "\u06e4\u06df\u06e6";
        String key = null;
        boolean value = false;
        short[] table = null;
        while (true) {
            switch (StateDispatcher.stateOf(state)) {
                case 1746721:
                    value = BooleanJsonReader.readBoolean(object, key, false);
                    state = "\u06e7\u06e0\u06e0";
                    break;
                case 1749759:
                    return;
                case 1754407:
                    isValid = value;
                    state = "\u06e2\u06e5\u06e2";
                    break;
                case 1751499:
                    table = getEncodedBytes();
                    state = "\u06e7\u06e7";
                    break;
                default:
                    key = ActivityRunner.decode(table, 0, 7, 2253);
                    state = "\u06df\u06e0\u06e2";
                    break;
            }
        }
    }
}
