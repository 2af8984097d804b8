/*
 * Holds a latitude, longitude and accuracy as final doubles and renders them as text. toString
 * runs a loop in which StateDispatcher.dispatch maps the current state string to one step. That
 * step loads the table through getEncodedShorts, decodes a slice of it, reads a coordinate, or
 * appends to one StringBuilder, and then names the next state. Values pass from step to step
 * through shared locals, so each append depends on the steps chained before it.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.core.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.core.info.CallbackRegistry;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * 用于提供当前位置信息
 */
public class TapAdLocation {
    /**
     * Set once in the constructor; toString gets each coordinate through a helper that is passed
     * this, not by reading the field directly.
     */
    public final double latitude;
    public final double longitude;
    public final double accuracy;

    public TapAdLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
    /**
     * Forty-six entries. The three decode steps in toString take slices at offset 0 length 23,
     * offset 23 length 12 and offset 35 length 11, which together cover the whole table without
     * overlap.
     */
    private static final short[] encodedShorts = {
        2325, 2336, 2353, 2304, 2341, 2317, 2350, 2338, 2336, 2357,
        2344, 2350, 2351, 2362, 2349, 2336, 2357, 2344, 2357, 2356,
        2341, 2340, 2428, 812, 800, 876, 879, 878, 871, 873,
        884, 885, 868, 869, 829, 2356, 2360, 2425, 2427, 2427,
        2413, 2410, 2425, 2427, 2401, 2341
    };

    // Returns the encoded text table, or null when the seed is negative.
    public static short[] getEncodedShorts() {
        int seed = AdInfoHelper.seed();
        int state = 1616;
        short[] result = null;

        while (true) {
            // The case label is the state XORed with 0x661. 1616 gives 49; from there a negative
            // seed moves to 1678, which gives 239, and any other seed moves to 1709, which gives
            // 204.
            switch (state ^ 0x661) {
                case 49:
                    if (seed < 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    continue;
                case 239:
                    result = null;
                    state = 1740;
                    // The inner switch XORs with 0x6DD: 1740 gives 17, which sets 1771, which
                    // gives 54 and returns the null result.
                    while (true) {
                        switch (state ^ 0x6dd) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 204:
                    // Case 204 falls through the empty case 14 and out of the switch, so the
                    // return after the switch hands back the table.
                    result = encodedShorts;
                case 14:
            }
            return result;
        }
    }

    // The text is assembled step by step; each state string selects the next step.
    @Override
    public String toString() {
        // Shared between steps: encoded is the table, value is the last coordinate read, result is
        // the last decoded slice or the finished text, and builder is the text being assembled.
        short[] encoded = null;
        double value = 0.0D;
        String result = null;
        StringBuilder builder = null;
        String state = "\u06e2\u06e3";

        while (true) {
            // The loop exits only through case 1750720, which returns result. A number with no
            // case goes to the default, which appends result and moves to another state.
            switch (StateDispatcher.dispatch(state)) {
                case 1751592:
                    // Needs encoded to be filled by an earlier getEncodedShorts step; it holds
                    // null when the seed was negative.
                    result = ApkInfoSerializer.decode(encoded, 23, 12, 768);
                    state = "\u06e3\u06e1\u06e3";
                    continue;
                case 56385:
                    builder = new StringBuilder();
                    state = "\u06e8\u06e7\u06e4";
                    continue;
                case 1753482:
                    result = BuilderToString.build(builder);
                    state = "\u06e3\u06e5\u06e2";
                    continue;
                case 1750625:
                    encoded = getEncodedShorts();
                    state = "\u06e4\u06e8\u06e5";
                    continue;
                case 1755336:
                    result = AdViewUtils.decodeText(encoded, 0, 23, 2369);
                    state = "\u06e5\u06e5";
                    continue;
                case 1748892:
                    StateDispatcher.appendDouble(builder, value);
                    state = "\u06e4\u06e0\u06e3";
                    continue;
                case 1751777:
                    result = CallbackRegistry.decodeSegment(encoded, 35, 11, 2328);
                    state = "\u06e6\u06e7";
                    continue;
                case 1753452:
                    StateDispatcher.appendDouble(builder, value);
                    state = "\u06e1\u06df\u06e8";
                    continue;
                case 1747807:
                    value = NameProvider.readLongitude(this);
                    state = "\u06e6\u06e0\u06e6";
                    continue;
                case 56513:
                    StringAppender.append(builder, result);
                    state = "\u06e5\u06e4\u06e6";
                    continue;
                case 1750597:
                    StringAppender.append(builder, result);
                    state = "\u06df\u06df\u06df";
                    continue;
                case 1746687:
                    value = StringAppender.readLatitude(this);
                    state = "\u06e7\u06e6\u06e0";
                    continue;
                case 1751527:
                    ActionDispatcher.appendChar(builder, '}');
                    state = "\u06e6\u06e1\u06e5";
                    continue;
                case 1755589:
                    encoded = getEncodedShorts();
                    state = "\u06e8\u06df\u06df";
                    continue;
                case 1752615:
                    value = AdInfoHelper.readAccuracy(this);
                    state = "\u06e1\u06e8\u06e3";
                    continue;
                case 1748618:
                    encoded = getEncodedShorts();
                    state = "\u06e4\u06e2\u06e6";
                    continue;
                case 1754593:
                    StateDispatcher.appendDouble(builder, value);
                    state = "\u06e3\u06e2\u06e0";
                    continue;
                case 1750720:
                    return result;
                default:
                    StringAppender.append(builder, result);
                    state = "\u06e0\u06e4\u06e3";
            }
        }
    }
}
