/*
 * Holds eight int values that are built through the nested Builder, whose setters store raw values
 * that start at -1. build() runs the CustomUser constructor, which gets each value through a
 * static read method that calls the matching Builder getter. A value therefore reaches its field
 * only when two separate getCode() checks both pass; otherwise the field gets 0. toString appends
 * eight labels decoded from consecutive slices of lookupTable, each followed by an int from a
 * helper call on this object, and closes with '}'. Every method walks a small state loop, and the
 * steps of that loop fix the order of reads, copies and appends.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Instances carry no logic beyond construction and text output, and nothing here changes the
 * fields after the constructor returns.
 */
public class CustomUser {

    /**
     * Eight label segments stored back to back, 133 entries in all. toString asks for the slices
     * (0,19), (19,10), (29,12), (41,14), (55,16), (71,18), (89,23) and (112,21). Each offset plus
     * its length equals the next offset, and the last slice ends exactly at 133. Changing the
     * count of any segment shifts every later slice, so the offsets in toString must be kept in
     * step.
     */
    private static final short[] lookupTable = {1785, 1743, 1737, 1742, 1749, 1751, 1775, 1737, 1759, 1736, 1729, 1736,
            1759, 1755, 1750, 1787, 1757, 1759, 1671, 2133, 2137, 2059, 2076, 2072, 2069, 2090, 2076, 2049, 2116, 984,
            980, 917, 898, 917, 896, 917, 902, 935, 913, 908, 969, 1270, 1274, 1211, 1196, 1211, 1198, 1211, 1192,
            1174, 1215, 1196, 1215, 1206, 1255, 3219, 3231, 3281, 3290, 3272, 3306, 3276, 3290, 3277, 3308, 3275, 3294,
            3275, 3274, 3276, 3202, 1940, 1944, 1992, 2009, 1985, 2013, 2012, 2029, 1995, 2013, 1994, 2027, 1996, 2009,
            1996, 1997, 1995, 1925, 765, 753, 691, 692, 694, 696, 703, 668, 696, 674, 674, 696, 702, 703, 663, 696,
            703, 696, 674, 697, 692, 693, 748, 1085, 1073, 1136, 1127, 1136, 1125, 1136, 1123, 1089, 1136, 1128, 1140,
            1141, 1093, 1150, 1150, 1149, 1106, 1151, 1125, 1068};

    // Returns the encoded string table when the guard code allows it, otherwise null.
    public static short[] readLookupTable() {
        // getCode() is called anew on every call and not cached, so two calls can return different
        // results if the code changes between them.
        int code = ParcelIntWriter.getCode();
        // The state starts at 1616 and each pass XORs it with 0x661 (1633), so the first switch
        // value is 1616 ^ 1633 = 49, the guard check.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            // Every failing guard leaves this block, and the code after it sets state 1678, which
            // the next XOR turns into 239, the fallback branch.
            fallback: {
                short[] table;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // With a positive code the next pass computes 1709 ^ 1633 = 204, which
                        // picks the shared array. A code of 0 or below breaks out and takes the
                        // 239 route instead.
                        if (code > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The static array itself is returned, not a copy, so a caller that writes
                        // into it changes what every later call, including toString, sees.
                        table = CustomUser.lookupTable;
                        break;
                    case 239:
                        {
                            // On the fallback path the inner loop starts at 1740. Then 1740 ^
                            // 0x6dd = 17 moves it to 1771, and 1771 ^ 0x6dd = 54 returns the null
                            // set here after exactly two inner passes.
                            table = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            state = 1678;
        }
    }

    // Returns the builder's realSex when the guard code allows it, otherwise 0.
    public static int readRealSex(Object builder) {
        // WebViewHelper supplies the guard. Unlike readLookupTable, this method reads the field
        // when the code is zero or negative.
        int code = WebViewHelper.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Trace for code = -3: state 49 takes this branch, 1709 becomes 204, and
                        // Builder.getRealSex runs. For code = 5 the block is left, 1678 becomes
                        // 239, and 0 is returned without touching the builder.
                        if (code <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast happens only on this path, so an object that is not a Builder
                        // throws ClassCastException here but yields 0 on the fallback path.
                        // Builder.getRealSex applies its own AdInfoParser check, so realSex
                        // arrives only if that code is positive too.
                        value = Builder.getRealSex((Builder) builder);
                        break;
                    case 239:
                        {
                            // This zero is what the inner loop returns after its fixed two steps,
                            // 17 then 54.
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's avatarSex when the guard code allows it, otherwise 0.
    public static int readAvatarSex(Object builder) {
        // BuilderToString provides this guard, and the read branch runs for a code of 0 or less.
        int code = BuilderToString.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Builder.getAvatarSex adds a second, independent check that
                        // ParcelIntReader.getCode() is zero or more. For example, a
                        // BuilderToString code of 0 with a ParcelIntReader code of 2 gives the
                        // stored avatarSex, while a ParcelIntReader code of -1 gives 0.
                        value = Builder.getAvatarSex((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's avatarPayedToolCnt when the guard code allows it, otherwise 0.
    public static int readAvatarPayedToolCnt(Object builder) {
        // JsonObjectReader supplies the guard, and zero does not pass: only a code below 0 reaches
        // the read.
        int code = JsonObjectReader.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Example: code = 0 fails this test, so the state goes from 1678 to 239
                        // and the result is 0. readAvatarSex, by contrast, would read for a zero
                        // value of its own code.
                        if (code < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Builder.getAvatarPayedToolCnt also requires BuilderToString.getCode()
                        // below 0, so both negative checks must hold for the builder value to
                        // arrive.
                        value = Builder.getAvatarPayedToolCnt((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's avatarLevel when the guard code allows it, otherwise 0.
    public static int readAvatarLevel(Object builder) {
        // The guard comes from StateDispatcher, the same class whose nextState drives the
        // constructor and toString loops.
        int code = StateDispatcher.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Builder.getAvatarLevel reads the field only when
                        // ApkInfoSerializer.getCode() is positive. The combined rule is therefore
                        // a StateDispatcher code of 0 or less and an ApkInfoSerializer code above
                        // 0.
                        value = Builder.getAvatarLevel((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's beginMissionFinished when the guard code allows it, otherwise 0.
    public static int readBeginMissionFinished(Object builder) {
        // ConfigIntProvider supplies the guard, and zero counts as passing here.
        int code = ConfigIntProvider.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Trace for code = 0: the test is true, 1709 ^ 1633 = 204, and the builder
                        // is read. For code = -1 the path runs through 1678 to 239 and returns 0.
                        if (code >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The builder getter adds a check that BuilderToString.getCode() is below
                        // 0. An unset builder field shows up as -1 only when both checks pass; if
                        // either fails the result is 0.
                        value = Builder.getBeginMissionFinished((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's newUserStatus when the guard code allows it, otherwise 0.
    public static int readNewUserStatus(Object builder) {
        // AdViewUtils supplies the guard, and the field is read on a code of zero or below.
        int code = AdViewUtils.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Builder.getNewUserStatus reads only for a positive AdInfoParser code,
                        // the same source and test that Builder.getRealSex uses.
                        value = Builder.getNewUserStatus((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's payedUserStatus when the guard code allows it, otherwise 0.
    public static int readPayedUserStatus(Object builder) {
        // ParcelIntWriter is also the guard source of readLookupTable, but the test differs. Here
        // a code of zero or more reads the field, while there only a positive code returns the
        // table. A code of exactly 0 therefore lets this method read while toString receives null
        // tables.
        int code = ParcelIntWriter.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Builder.getPayedUserStatus adds its own check that
                        // CallbackRegistry.getCode() is zero or more.
                        value = Builder.getPayedUserStatus((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    // Returns the builder's realAge when the guard code allows it, otherwise 0.
    public static int readRealAge(Object builder) {
        // ParcelIntReader is the guard source here and also in Builder.getAvatarSex, but this
        // method is stricter and needs a positive code.
        int code = ParcelIntReader.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Worked example: a builder with withRealAge(30), a ParcelIntReader code
                        // of 4 and a PermissionDialogs code of 0 gives 30. A ParcelIntReader code
                        // of 0 gives 0 whatever the builder holds.
                        value = Builder.getRealAge((Builder) builder);
                        break;
                    case 239:
                        {
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Set by the constructor to the builder value when both guard checks pass, to 0 when either
     * fails, and to -1 when both pass but the setter was never called. The fields are public and
     * not final, so callers can overwrite them later.
     */
    public int payedUserStatus;
    public int avatarPayedToolCnt;
    public int realSex;
    public int avatarSex;
    public int newUserStatus;
    public int realAge;
    public int avatarLevel;
    public int beginMissionFinished;

    // Copies the builder's values, stepping through the encoded state sequence.
    public CustomUser(Builder builder) {
        // Each read result is held in a local that starts at 0 and is assigned to its field in a
        // separate copy state. The order of these steps comes from StateDispatcher.nextState
        // applied to the state string.
        int avatarPayedToolCnt = 0;
        String state = "\u06e6\u06e5\u06e8";
        int beginMissionFinished = 0;
        int payedUserStatus = 0;
        int newUserStatus = 0;
        int avatarLevel = 0;
        int avatarSex = 0;
        int realSex = 0;
        int realAge = 0;
        while (true) {
            // The loop exits only through the return case. Any string that nextState maps to no
            // listed case lands in default, which is the ordinary avatarSex read step and not an
            // error path.
            switch (StateDispatcher.nextState(state)) {
                case 56354:
                    // Read states and copy states come in pairs: this one only fills the local,
                    // and the case for 56536 later assigns it to this.newUserStatus.
                    newUserStatus = readNewUserStatus(builder);
                    state = "\u06e7\u06df";
                    continue;
                case 56536:
                    this.newUserStatus = newUserStatus;
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                case 1747750:
                    this.avatarLevel = avatarLevel;
                    state = "\u06e1\u06e3";
                    continue;
                case 1748862:
                    this.avatarPayedToolCnt = avatarPayedToolCnt;
                    state = "\u06e6\u06e4\u06df";
                    continue;
                case 1749606:
                    this.beginMissionFinished = beginMissionFinished;
                    state = "\u06e7\u06e8\u06e0";
                    continue;
                case 1749694:
                    realSex = readRealSex(builder);
                    state = "\u06e2\u06e4\u06e1";
                    continue;
                case 1749727:
                    this.realSex = realSex;
                    state = "\u06df\u06e4\u06e0";
                    continue;
                case 1750718:
                    this.payedUserStatus = payedUserStatus;
                    state = "\u06e8\u06e3\u06df";
                    continue;
                case 1752522:
                    payedUserStatus = readPayedUserStatus(builder);
                    state = "\u06e3\u06e5\u06e0";
                    continue;
                case 1752646:
                    this.realAge = realAge;
                    state = "\u06e2\u06e3\u06df";
                    continue;
                case 1753569:
                    // Construction ends here. A field whose copy state was not visited keeps the
                    // Java default of 0.
                    return;
                case 1753609:
                    realAge = readRealAge(builder);
                    state = "\u06e5\u06e5\u06e6";
                    continue;
                case 1754446:
                    this.avatarSex = avatarSex;
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                case 1754564:
                    avatarLevel = readAvatarLevel(builder);
                    state = "\u06e0\u06e2\u06e8";
                    continue;
                case 1754655:
                    avatarPayedToolCnt = readAvatarPayedToolCnt(builder);
                    state = "\u06e1\u06e7\u06e4";
                    continue;
                case 1755460:
                    beginMissionFinished = readBeginMissionFinished(builder);
                    state = "\u06e2\u06e0\u06e4";
                    continue;
                default:
                    // avatarSex is read in the default branch, so this step depends on nextState
                    // returning a value outside the listed cases.
                    avatarSex = readAvatarSex(builder);
                    state = "\u06e7\u06e1\u06e8";
                    continue;
            }
        }
    }

    // Builds the text form from encoded labels and the field values.
    @Override
    public String toString() {
        // text holds the last decoded label, i the last fetched int, and append the builder being
        // filled. append stays null until the case for 1755370 creates it, so every append step
        // depends on that case running first.
        String state = "\u06e8\u06e0\u06e2";
        String text = null;
        short[] lookupTable2 = null;
        StringBuilder append = null;
        int i = 0;
        while (true) {
            switch (StateDispatcher.nextState(state)) {
                case 56513:
                    {
                        // Here the fetched int is written in the same state, unlike the steps that
                        // leave it in i for a later state to append.
                        i = ArrayStringHelper.getAvatarSex(this);
                        ParcelIntReader.appendInt(append, i);
                        state = "\u06e8\u06e0\u06e0";
                        continue;
                    }
                case 1746786:
                    {
                        // This state appends the pending i and then the closing brace, so it must
                        // follow the state that fetched the last value.
                        ParcelIntReader.appendInt(append, i);
                        ActionDispatcher.appendChar(append, '}');
                        state = "\u06e7\u06e3\u06e2";
                        continue;
                    }
                case 1747901:
                    {
                        ParcelIntReader.appendInt(append, i);
                        // readLookupTable is called again before each label decode rather than
                        // once, so each segment gets the guard result of that moment. A
                        // ParcelIntWriter code of 0 or below hands null to the decoder.
                        lookupTable2 = readLookupTable();
                        state = "\u06e1\u06e3\u06e3";
                        continue;
                    }
                case 1748617:
                    lookupTable2 = readLookupTable();
                    // Each decode call names a slice of the table by offset and length, plus a
                    // fourth int argument. Here the slice is offset 71, length 18, covering
                    // entries 71 through 88.
                    text = ParcelWriter.decodeString(lookupTable2, 71, 18, 1976);
                    state = "\u06e2\u06df\u06e4";
                    continue;
                case 1748737:
                    {
                        // Offset 89 with length 23 covers entries 89 to 111, right after the slice
                        // that ends at 88.
                        text = ConfigIntProvider.decodeString(lookupTable2, 89, 23, 721);
                        StringAppender.append(append, text);
                        state = "\u06e4\u06e1\u06e1";
                        continue;
                    }
                case 1749575:
                    {
                        StringAppender.append(append, text);
                        // The helper takes this object, and its result waits in i until a later
                        // state appends it.
                        i = BooleanJsonReader.getPayedUserStatus(this);
                        state = "\u06e0\u06e7\u06e4";
                        continue;
                    }
                case 1749760:
                    lookupTable2 = readLookupTable();
                    // Offset 19 with length 10 covers entries 19 to 28, directly after the first
                    // segment.
                    text = DebugLogger.decodeString(lookupTable2, 19, 10, 2169);
                    state = "\u06df\u06e8\u06e3";
                    continue;
                case 1749793:
                    {
                        // Offset 29 with length 12 covers entries 29 to 40.
                        text = CallbackRegistry.decodeString(lookupTable2, 29, 12, 1012);
                        StringAppender.append(append, text);
                        state = "\u06e6\u06e7";
                        continue;
                    }
                case 1749821:
                    {
                        // Offset 55 with length 16 covers entries 55 to 70.
                        text = WebViewHelper.decodeString(lookupTable2, 55, 16, 3263);
                        StringAppender.append(append, text);
                        state = "\u06e5\u06e3\u06e6";
                        continue;
                    }
                case 1750627:
                    lookupTable2 = readLookupTable();
                    // Offset 112 with length 21 covers entries 112 to 132, ending at the last
                    // entry of the 133-long table.
                    text = BuilderToString.decodeString(lookupTable2, 112, 21, 1041);
                    state = "\u06e4\u06e6\u06e4";
                    continue;
                case 1751556:
                    {
                        i = StringDecoder.getBeginMissionFinished(this);
                        ParcelIntReader.appendInt(append, i);
                        state = "\u06e3\u06e2\u06e2";
                        continue;
                    }
                case 1751709:
                    {
                        // Offset 0 with length 19 is the first segment, entries 0 to 18.
                        text = AdInfoUtils.decodeString(lookupTable2, 0, 19, 1722);
                        StringAppender.append(append, text);
                        state = "\u06e7\u06e4\u06e5";
                        continue;
                    }
                case 1751714:
                    {
                        StringAppender.append(append, text);
                        // The int from this helper stays in i until the next appendInt step writes
                        // it, so no other fetch may run in between.
                        i = ParcelWriter.computeValue(this);
                        state = "\u06df\u06e2\u06e5";
                        continue;
                    }
                case 1752584:
                    {
                        i = ImageInfoFormatter.computeValue(this);
                        ParcelIntReader.appendInt(append, i);
                        state = "\u06e1\u06df\u06e7";
                        continue;
                    }
                case 1753701:
                    {
                        ParcelIntReader.appendInt(append, i);
                        lookupTable2 = readLookupTable();
                        state = "\u06e2\u06e6\u06e5";
                        continue;
                    }
                case 1754502:
                    // The result comes from BuilderToString.build on the accumulated builder. All
                    // eight labels and eight ints must have been appended before this state is
                    // reached.
                    return BuilderToString.build(append);
                case 1754536:
                    {
                        i = ImageInfoFactory.getRealAge(this);
                        ParcelIntReader.appendInt(append, i);
                        state = "\u06e2\u06e5\u06e3";
                        continue;
                    }
                case 1755368:
                    lookupTable2 = readLookupTable();
                    // Offset 41 with length 14 covers entries 41 to 54.
                    text = FlagHelper.decodeString(lookupTable2, 41, 14, 1242);
                    state = "\u06e8\u06e8\u06e0";
                    continue;
                case 1755370:
                    // The StringBuilder is created in this state, so this state must come before
                    // every append step.
                    append = new StringBuilder();
                    lookupTable2 = readLookupTable();
                    state = "\u06e4\u06e6\u06df";
                    continue;
                case 1755431:
                    {
                        ParcelIntReader.appendInt(append, i);
                        lookupTable2 = readLookupTable();
                        state = "\u06e2\u06e7\u06e2";
                        continue;
                    }
                case 1755616:
                    {
                        StringAppender.append(append, text);
                        // The helper result is kept in i and is written by a later appendInt step
                        // rather than immediately.
                        i = CallbackRegistry.getAvatarLevel(this);
                        state = "\u06e8\u06e2\u06e1";
                        continue;
                    }
                default:
                    {
                        // The default branch is an ordinary step: it appends the pending label and
                        // fetches the next int through DebugLogger.getRealSex.
                        StringAppender.append(append, text);
                        i = DebugLogger.getRealSex(this);
                        state = "\u06e6\u06e8\u06e7";
                        continue;
                    }
            }
        }
    }

    /**
     * Collects the eight values through chained with* setters. Each field starts at -1, and build
     * passes that value on for any setter that was not called, provided the guards let it through.
     */
    public static class Builder {
        private int realAge = -1;
        private int realSex = -1;
        private int avatarSex = -1;
        private int avatarLevel = -1;
        private int newUserStatus = -1;
        private int payedUserStatus = -1;
        private int beginMissionFinished = -1;
        private int avatarPayedToolCnt = -1;

        /**
         * The constructor assigns no field. Its state loop only moves between strings until
         * nextState yields the return case, leaving the -1 initialisers in place.
         */
        public Builder() {
            String state = "\u06e5\u06e7\u06e1";
            while (true) {
                switch (StateDispatcher.nextState(state)) {
                    case 1749858:
                        state = "\u06e1\u06e8\u06e1";
                        continue;
                    case 1750757:
                        state = "\u06e3\u06e6\u06e8";
                        continue;
                    case 1752703:
                        return;
                    default:
                        state = "\u06e3\u06e6\u06e8";
                        continue;
                }
            }
        }

        // Returns realSex when the guard code allows it, otherwise 0.
        public static int getRealSex(Object builder) {
            // AdInfoParser is the guard source, and only a positive code reads the field. This is
            // the second check after CustomUser.readRealSex, so a value arrives only when the
            // WebViewHelper code is 0 or less and the AdInfoParser code is above 0.
            int code = AdInfoParser.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code > 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            // A static method inside Builder may read the private field of any
                            // Builder. A null argument on this path throws NullPointerException,
                            // while on the fallback path it simply yields 0.
                            value = ((Builder) builder).realSex;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns avatarPayedToolCnt when the guard code allows it, otherwise 0.
        public static int getAvatarPayedToolCnt(Object builder) {
            // BuilderToString.getCode() must be negative, a stricter test than the one
            // readAvatarSex applies to the same source.
            int code = BuilderToString.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code < 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).avatarPayedToolCnt;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns newUserStatus when the guard code allows it, otherwise 0.
        public static int getNewUserStatus(Object builder) {
            // Example: a builder with withNewUserStatus(1) returns 1 for an AdInfoParser code of 2
            // and 0 for a code of 0.
            int code = AdInfoParser.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code > 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).newUserStatus;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns avatarSex when the guard code allows it, otherwise 0.
        public static int getAvatarSex(Object builder) {
            // ParcelIntReader supplies the guard, and zero counts as passing. readRealAge uses the
            // same source but needs a positive code.
            int code = ParcelIntReader.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code >= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).avatarSex;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns beginMissionFinished when the guard code allows it, otherwise 0.
        public static int getBeginMissionFinished(Object builder) {
            // Same source and test as getAvatarPayedToolCnt: the field is read only for a negative
            // BuilderToString code.
            int code = BuilderToString.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code < 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).beginMissionFinished;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns payedUserStatus when the guard code allows it, otherwise 0.
        public static int getPayedUserStatus(Object builder) {
            // CallbackRegistry supplies the guard, and a code of zero or more reads the field.
            int code = CallbackRegistry.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code >= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).payedUserStatus;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns avatarLevel when the guard code allows it, otherwise 0.
        public static int getAvatarLevel(Object builder) {
            // ApkInfoSerializer is used as a guard source only here, and only a positive code
            // reads the field.
            int code = ApkInfoSerializer.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code > 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).avatarLevel;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        // Returns realAge when the guard code allows it, otherwise 0.
        public static int getRealAge(Object builder) {
            // PermissionDialogs supplies the guard, and a code of zero or more reads the field. A
            // code of 0 therefore returns realAge, including the initial -1 if withRealAge was
            // never called.
            int code = PermissionDialogs.getCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    int value;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (code >= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            value = ((Builder) builder).realAge;
                            break;
                        case 239:
                            {
                                value = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return value;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return value;
                }
                state = 1678;
            }
        }

        /**
         * Any int is accepted, including -1, which then looks the same as a field that was never
         * set. The same builder is returned so that calls can be chained.
         */
        public Builder withAvatarLevel(int avatarLevel) {
            this.avatarLevel = avatarLevel;
            return this;
        }

        /**
         * Repeated calls overwrite the earlier value, so only the last one reaches build.
         */
        public Builder withAvatarPayedToolCnt(int avatarPayedToolCnt) {
            this.avatarPayedToolCnt = avatarPayedToolCnt;
            return this;
        }

        public Builder withAvatarSex(int avatarSex) {
            this.avatarSex = avatarSex;
            return this;
        }

        public Builder withBeginMissionFinished(int beginMissionFinished) {
            this.beginMissionFinished = beginMissionFinished;
            return this;
        }

        public Builder withNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
            return this;
        }

        public Builder withPayedUserStatus(int payedUserStatus) {
            this.payedUserStatus = payedUserStatus;
            return this;
        }

        /**
         * The value is stored without any range check, so negative ages pass through unchanged.
         */
        public Builder withRealAge(int realAge) {
            this.realAge = realAge;
            return this;
        }

        public Builder withRealSex(int realSex) {
            this.realSex = realSex;
            return this;
        }

        /**
         * Each call builds a new CustomUser from the values at that moment. Because the
         * constructor copies ints, later setter calls do not change users that were already built.
         */
        public CustomUser build() {
            return new CustomUser(this);
        }
    }

}
