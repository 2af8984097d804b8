/*
 * Keeps a process-wide debug flag and offers three message helpers, w, d and e, which share one
 * static short table. Each helper skips input that PermissionDialogs.isEmpty reports as empty,
 * then appends the message, a segment decoded from a fixed slice of the table and a value derived
 * from ImageInfoFactory.getSource, and turns the builder into a string. Only d also requires
 * isDebug() to be true. The table and the flag are read through getEncodedTable and isDebug, and
 * what those return depends on level checks in other classes.
 */
package com.tapsdk.tapad.internal.utils;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.lib.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.lib.runner.ActivityRunner;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.kit.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.kit.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.text.ArrayDecoder;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.StringAppender;

public class TapADLogger {

    /**
     * Set only through setIsDebug and read back through isDebug(), which can report false whatever
     * this holds.
     */
    private static boolean isDebug = false;

    /**
     * Its 56 entries fall into seven back-to-back slices: 0..4 for TAG, 5..16 and 17..21 for d,
     * 22..33 and 34..38 for e, and 39..50 and 51..55 for w.
     */
    private static final short[] encodedTable = {2983, 2962, 2947, 2994, 2999, 2447, 2523, 2503, 2525, 2506, 2510, 2507, 2434, 2502, 2507, 2447, 2450, 3307, 3294, 3279, 3326, 3323, 703, 747, 759, 749, 762, 766, 763, 690, 758, 763, 703, 674, 3149, 3192, 3177, 3160, 3165, 3248, 3300, 3320, 3298, 3317, 3313, 3316, 3261, 3321, 3316, 3248, 3245, 2942, 2891, 2906, 2923, 2926};

    /**
     * Decoded once during class initialization, so it depends on getEncodedTable's level check at
     * that moment.
     */
    private static final String TAG = ImageInfoFormatter.decodeString(getEncodedTable(), 0, 5, 3059);

    /**
     * Returns the shared table only when JsonStringReader.getLevel() is zero or negative, and null
     * otherwise; callers pass whatever this yields straight to their decoders.
     */
    public static short[] getEncodedTable() {
        short[] encodedTable = null;
        if (JsonStringReader.getLevel() <= 0) {
            encodedTable = TapADLogger.encodedTable;
        }
        return encodedTable;
    }

    /**
     * TapAD debug 模式.
     */
    public static boolean isDebug() {
        boolean isDebug = false;
        // The stored flag is consulted only for a positive ActivityRunner level, so at zero or
        // below this returns false even after setIsDebug(true).
        if (ActivityRunner.getLevel() > 0) {
            isDebug = TapADLogger.isDebug;
        }
        return isDebug;
    }

    /**
     * 设置 TapAD debug 模式.
     */
    public static void setIsDebug(boolean debug) {
        TapADLogger.isDebug = debug;
    }

    // The message and tag are assembled but not handed to any log output.
    public static void w(String msg) {
        if (!PermissionDialogs.isEmpty(msg)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, msg);
            StringAppender.append(builder, ArrayDecoder.decodeString(getEncodedTable(), 39, 12, 3216));
            // Appended after the decoded suffix, so the text reads message, suffix, then this
            // value.
            ActionDispatcher.appendValue(builder, StateDispatcher.valueOf(ImageInfoFactory.getSource()));
            BuilderToString.build(builder);
            ActivityRunner.decodeString(getEncodedTable(), 51, 5, 2858);
        }
    }

    public static void d(String msg) {
        // Unlike w and e, this also needs isDebug(), so it does nothing unless the flag was set
        // and ActivityRunner's level is positive.
        if (!PermissionDialogs.isEmpty(msg) && isDebug()) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, msg);
            StringAppender.append(builder, BuilderToString.decodeString(getEncodedTable(), 5, 12, 2479));
            ActionDispatcher.appendValue(builder, StateDispatcher.valueOf(ImageInfoFactory.getSource()));
            BuilderToString.build(builder);
            // Same final step as w and e, but it reads entries 17..21 with its own key.
            ParcelWriter.writeLog(getEncodedTable(), 17, 5, 3263);
        }
    }

    public static void e(String msg) {
        if (!PermissionDialogs.isEmpty(msg)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, msg);
            StringAppender.append(builder, ActivityRunner.decodeString(getEncodedTable(), 22, 12, 671));
            ActionDispatcher.appendValue(builder, StateDispatcher.valueOf(ImageInfoFactory.getSource()));
            BuilderToString.build(builder);
            AdInfoHelper.decodeString(getEncodedTable(), 34, 5, 3097);
        }
    }
}
