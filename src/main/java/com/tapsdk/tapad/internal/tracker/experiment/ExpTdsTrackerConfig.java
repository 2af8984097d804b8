/*
 * Holds an immutable, parcelable set of tracker settings that a nested Builder assembles. Builder
 * setters collect values. build(Context) rejects an empty ids text, and when given a context it
 * also rejects the first empty required string and fills the context-derived fields. It then hands
 * itself to the public constructor, which copies each value through the Builder's static getters
 * and derives timeout text, an optionalAppId fallback and a one-entry extraInfo map. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them, so any field added
 * or moved has to change both methods together.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field is final and set once by one of the three constructors, so an instance never changes
 * after it is built or unparcelled.
 */
public class ExpTdsTrackerConfig implements Parcelable {

    public final String appId;
    public final String cacheDir;
    public final String channels;
    public final String owChannel;
    public final String isRelease;
    /**
     * Copied unchanged from the Builder, where it starts at DEFAULT_COUNT (5) unless
     * setPlanInstallation is called.
     */
    public final int planInstallation;
    /**
     * Text made from the Builder's int ids by AdInfoUtils.valueOf, the same conversion build uses
     * for its empty check.
     */
    public final String ids;
    /**
     * Built from the Builder, it holds exactly one entry; unparcelled, it holds whatever entries
     * the parcel carried.
     */
    public final Map<String, String> extraInfo;
    /**
     * Text form of the Builder's timeout, or the shared fallback when the Builder still holds its
     * -1 sentinel.
     */
    public final String timeout;
    public final String optionalAppId;
    public final String defaultValue;
    public final String defaultList;
    public final String placeholder;
    public final String packageName;
    /**
     * Set only by build when a context is given: package name, a one-element separator slice, then
     * the ids text.
     */
    public final String prefixedIds;

    /**
     * Initial planInstallation for every new Builder.
     */
    private static final int DEFAULT_COUNT = 5;
    /**
     * Source of the key for extraInfo's single entry; the public constructor passes all seven
     * elements (offset 0, length 7) with 2311 as the last argument.
     */
    private static final short[] shortData = {2374, 2409, 2403, 2421, 2408, 2414, 2403};
    public final String deviceModel;
    public final String sourceDir;

    public final String osVersion;

    public final String appLabel;

    public final String contextName;

    /**
     * Sets every string field to the one value from AdInfoHelper.nullValue(), planInstallation to
     * 0 and extraInfo to an empty map, so no field is left null.
     */
    private ExpTdsTrackerConfig() {
        String fallback = AdInfoHelper.nullValue();
        appId = fallback;
        cacheDir = fallback;
        channels = fallback;
        owChannel = fallback;
        isRelease = fallback;
        planInstallation = 0;
        ids = fallback;
        extraInfo = new HashMap<>();
        timeout = fallback;
        optionalAppId = fallback;
        defaultValue = fallback;
        defaultList = fallback;
        placeholder = fallback;
        packageName = fallback;
        prefixedIds = fallback;
        deviceModel = fallback;
        sourceDir = fallback;
        osVersion = fallback;
        appLabel = fallback;
        contextName = fallback;
    }

    /**
     * Reads the Builder through its static Object-taking getters. Fields that build fills only
     * when it has a context (placeholder through contextName) are still null here if build ran
     * with a null context, and they are copied as null.
     */
    public ExpTdsTrackerConfig(Builder configBuilder) {

        appId = configBuilder.appId;
        cacheDir = configBuilder.cacheDir;
        channels = configBuilder.channels;
        owChannel = configBuilder.owChannel;
        isRelease = configBuilder.isRelease;
        planInstallation = configBuilder.planInstallation;
        // Converts the int ids again rather than reusing build's idsText, so the result matches
        // build's check only while AdInfoUtils.valueOf gives the same text for the same int.
        ids = AdInfoUtils.valueOf(ExpTdsTrackerConfig.Builder.getIds(configBuilder));

        // A fresh map for each instance, so instances never share extraInfo.
        extraInfo = new HashMap<>();
        // This value is also what the defaultValue field receives below.
        String value = JsonObjectReader.defaultValue();
        // the single entry's key is decoded from shortData
        AdInfoHelper.put(extraInfo, StateDispatcher.decode(shortData, 0, 7, 2311), value);

        String fallback = AdInfoHelper.nullValue();
        // The Builder already starts optionalAppId at the fallback; this check also maps an empty
        // value set through setOptionalAppId back to that fallback.
        optionalAppId = PermissionDialogs.isEmpty(ExpTdsTrackerConfig.Builder.getOptionalAppId(configBuilder))
                ? fallback : ExpTdsTrackerConfig.Builder.getOptionalAppId(configBuilder);
        // Only the exact sentinel -1 counts as unset. For example, setTimeout(30) stores
        // PermissionDialogs.intText(30), an untouched Builder stores the fallback, and any other
        // negative value is still turned into text.
        timeout = ExpTdsTrackerConfig.Builder.getTimeout(configBuilder) != -1
                ? PermissionDialogs.intText(ExpTdsTrackerConfig.Builder.getTimeout(configBuilder)) : fallback;
        // defaultValue and defaultList come from helper defaults, never from the Builder.
        defaultValue = JsonObjectReader.defaultValue();
        defaultList = ArrayStringHelper.emptyList();
        // Copied as-is; these are whatever build stored, or null when build had no context.
        placeholder = ExpTdsTrackerConfig.Builder.getPlaceholder(configBuilder);
        packageName = ExpTdsTrackerConfig.Builder.getPackageName(configBuilder);
        prefixedIds = ExpTdsTrackerConfig.Builder.getPrefixedIds(configBuilder);
        deviceModel = ExpTdsTrackerConfig.Builder.getDeviceModel(configBuilder);
        sourceDir = ExpTdsTrackerConfig.Builder.getSourceDir(configBuilder);
        osVersion = ExpTdsTrackerConfig.Builder.getOsVersion(configBuilder);
        appLabel = ExpTdsTrackerConfig.Builder.getAppLabel(configBuilder);
        contextName = ExpTdsTrackerConfig.Builder.getContextName(configBuilder);
    }

    /**
     * Read order: five strings, the planInstallation int, the ids string, the extraInfo map, then
     * twelve strings. This must match writeToParcel step for step, or later values land in the
     * wrong fields.
     */
    protected ExpTdsTrackerConfig(Parcel in) {
        appId = StringAppender.readString(in);
        cacheDir = StringAppender.readString(in);
        channels = StringAppender.readString(in);
        owChannel = StringAppender.readString(in);
        isRelease = StringAppender.readString(in);
        planInstallation = ParcelIntReader.readInt(in);
        ids = StringAppender.readString(in);
        extraInfo = new HashMap<>();
        // Fills the fresh map in place, using this class's class loader for the map's values.
        StringDecoder.readMap(in, extraInfo, BuilderToString.classLoaderOf(ExpTdsTrackerConfig.class));
        timeout = StringAppender.readString(in);
        optionalAppId = StringAppender.readString(in);
        defaultValue = StringAppender.readString(in);
        defaultList = StringAppender.readString(in);
        placeholder = StringAppender.readString(in);
        packageName = StringAppender.readString(in);
        prefixedIds = StringAppender.readString(in);
        deviceModel = StringAppender.readString(in);
        sourceDir = StringAppender.readString(in);
        osVersion = StringAppender.readString(in);
        appLabel = StringAppender.readString(in);
        contextName = StringAppender.readString(in);
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR; createFromParcel delegates
     * to the protected Parcel constructor, and newArray only sizes an empty array.
     */
    public static final Creator<ExpTdsTrackerConfig> CREATOR = new Creator<ExpTdsTrackerConfig>() {
        @Override
        public ExpTdsTrackerConfig createFromParcel(Parcel in) {
            return new ExpTdsTrackerConfig(in);
        }

        @Override
        public ExpTdsTrackerConfig[] newArray(int size) {
            return new ExpTdsTrackerConfig[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each value through a static helper named after the field, in the same order the
        // Parcel constructor reads them back.
        ParcelWriter.writeString(dest, ActionDispatcher.appIdOf(this));
        ParcelWriter.writeString(dest, DebugLogger.cacheDirOf(this));
        ParcelWriter.writeString(dest, ArrayDecoder.channelsOf(this));
        ParcelWriter.writeString(dest, StateDispatcher.owChannelOf(this));
        ParcelWriter.writeString(dest, StringDecoder.isReleaseOf(this));
        // The single int in the stream; it sits between the isRelease and ids strings on both
        // sides.
        ParcelIntWriter.writeInt(dest, ClickTracker.planInstallationOf(this));
        ParcelWriter.writeString(dest, PermissionDialogs.idsOf(this));
        // The map goes after ids and before timeout, matching where StringDecoder.readMap is
        // called when reading.
        CallbackRegistry.writeMap(dest, StateDispatcher.extraInfoOf(this));
        ParcelWriter.writeString(dest, NameProvider.timeoutOf(this));
        ParcelWriter.writeString(dest, DebugLogger.optionalAppIdOf(this));
        ParcelWriter.writeString(dest, BuilderToString.defaultValueOf(this));
        ParcelWriter.writeString(dest, ParcelIntReader.defaultListOf(this));
        ParcelWriter.writeString(dest, AdInfoParser.placeholderOf(this));
        ParcelWriter.writeString(dest, StringDecoder.packageNameOf(this));
        ParcelWriter.writeString(dest, ArrayDecoder.prefixedIdsOf(this));
        ParcelWriter.writeString(dest, AdInfoUtils.deviceModelOf(this));
        ParcelWriter.writeString(dest, CallbackRegistry.sourceDirOf(this));
        ParcelWriter.writeString(dest, ClickTracker.osVersionOf(this));
        ParcelWriter.writeString(dest, DebugLogger.appLabelOf(this));
        ParcelWriter.writeString(dest, ApkInfoSerializer.contextNameOf(this));
    }

    /**
     * Mutable collector; each setter returns this for chaining. Fields without a setter are filled
     * only inside build, and only when the context is not null.
     */
    public static class Builder {
        private int planInstallation;
        private String appId;
        private String cacheDir;
        private String channels;
        private String owChannel;
        private String isRelease;
        /**
         * Stays 0 unless setIds is called; build throws if its text form is judged empty.
         */
        private int ids;
        private String optionalAppId;
        private String placeholder;
        private String packageName;
        private String prefixedIds;
        private String deviceModel;
        private String sourceDir;
        private String osVersion;
        private String appLabel;
        private String contextName;
        /**
         * Holds -1 as the "unset" sentinel that the outer constructor checks for.
         */
        private int timeout;

        /**
         * planInstallation and timeout get their defaults here; every other String field except
         * optionalAppId starts as null.
         */
        public Builder() {
            planInstallation = ExpTdsTrackerConfig.DEFAULT_COUNT;
            timeout = -1;
            optionalAppId = AdInfoHelper.nullValue();
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setChannels(String channels) {
            this.channels = channels;
            return this;
        }

        public Builder setOwChannel(String owChannel) {
            this.owChannel = owChannel;
            return this;
        }

        public Builder setIsRelease(String isRelease) {
            this.isRelease = isRelease;
            return this;
        }

        public Builder setPlanInstallation(int planInstallation) {
            this.planInstallation = planInstallation;
            return this;
        }

        public Builder setIds(int ids) {
            this.ids = ids;
            return this;
        }

        public Builder setOptionalAppId(String appId) {
            this.optionalAppId = appId;
            return this;
        }

        /**
         * Order matters: the ids check runs first and throws even with a null context, while the
         * required-field check and every context-derived field are skipped when the context is
         * null.
         */
        public ExpTdsTrackerConfig build(Context context) {

            String idsText = AdInfoUtils.valueOf(ids);
            if (PermissionDialogs.isEmpty(idsText)) {
                // The message comes from the 22-element slice starting at offset 70 of the
                // Builder's own shortData.
                throw new RuntimeException(PermissionDialogs.decode(shortData(), 70, 22, 2001));
            }
            // The debug log line is written only when a context is present.
            if (context != null) {
                JsonStringReader.debug(ActionDispatcher.logTag(), ArrayStringHelper.contextInfo(context));
            }
            String fallback = AdInfoHelper.nullValue();
            // text for the first required value that is still empty
            String missing;
            // Checks owChannel, isRelease, appId, cacheDir and channels in this fixed order, and
            // only the first empty one is named. For example, with isRelease and channels both
            // empty, missing is the slice at offset 11, length 15.
            if (PermissionDialogs.isEmpty(owChannel)) {
                missing = ParcelIntReader.decode(shortData(), 0, 11, 1034);
            } else if (PermissionDialogs.isEmpty(isRelease)) {
                missing = AdInfoParser.decode(shortData(), 11, 15, 672);
            } else if (PermissionDialogs.isEmpty(appId)) {
                missing = DebugLogger.decode(shortData(), 26, 7, 1098);
            } else if (PermissionDialogs.isEmpty(cacheDir)) {
                missing = StateDispatcher.decode(shortData(), 33, 8, 1500);
            } else if (PermissionDialogs.isEmpty(channels)) {
                missing = NameProvider.decode(shortData(), 41, 8, 3048);
            } else {
                // With all five present, missing takes the fallback, which the check below must
                // treat as empty for build to go on.
                missing = fallback;
            }
            // The exception text is the 19-element prefix slice at offset 49, then the
            // missing-field text, then the one-element slice at offset 68.
            if (context != null && !PermissionDialogs.isEmpty(missing)) {
                StringBuilder message = new StringBuilder();
                StringAppender.append(message, BooleanJsonReader.decode(shortData(), 49, 19, 1770));
                StringAppender.append(message, missing);
                StringAppender.append(message, CallbackRegistry.decode(shortData(), 68, 1, 1430));
                throw new RuntimeException(BuilderToString.build(message));
            }

            // Applied only with a context; without one, placeholder stays null.
            if (context != null) {
                placeholder = fallback;
            }
            if (context != null) {
                // packageName comes from AdViewUtils, while prefixedIds below starts from a
                // separate CallbackRegistry package-name call.
                packageName = AdViewUtils.getPackageName(context);
            }

            if (context != null) {
                // The result is the package name, then a one-element separator slice, then the
                // same ids text that was checked above.
                StringBuilder sb = new StringBuilder();
                ImageInfoFormatter.appendTo(sb, CallbackRegistry.getPackageName(context));
                StringAppender.append(sb, NameProvider.decode(shortData(), 69, 1, 1835));
                StringAppender.append(sb, idsText);
                prefixedIds = BuilderToString.build(sb);
            }
            if (context != null) {
                deviceModel = ImageInfoFormatter.deviceModelOf(context);
            }
            if (context != null) {
                sourceDir = ApkInfoSerializer.sourceDirOf(context);
            }
            if (context != null) {
                osVersion = StringDecoder.getVersionRelease();
            }
            if (context != null) {
                appLabel = BuilderToString.appLabelOf(context);
            }
            if (context != null) {
                contextName = ArrayStringHelper.nameOf(context);
            }
            // Passes the Builder itself; the outer constructor reads back every value set above.
            return new ExpTdsTrackerConfig(this);
        }

        /**
         * Passing -1 is the same as never calling this, since the outer constructor treats -1 as
         * unset.
         */
        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Inside Builder the name shortData means the array declared below, not the outer class's
         * field of the same name, so this returns the Builder's array.
         */
        public static short[] shortData() {
            return shortData;
        }

        /**
         * build reads this array as back-to-back slices given by offset and length: 0/11, 11/15,
         * 26/7, 33/8, 41/8, 49/19, 68/1, 69/1 and 70/22, each with its own last argument. Editing
         * an element changes whatever text its slice yields.
         */
        private static final short[] shortData = {1131, 1129, 1129, 1135, 1145, 1145, 1089, 1135, 1139, 1091, 1134, 705,
                707, 707, 709, 723, 723, 747, 709, 729, 755, 709, 707, 722, 709, 724, 1082, 1080, 1061, 1056, 1071,
                1065, 1086, 1465, 1458, 1464, 1420, 1459, 1461, 1458, 1448, 2948, 2951, 2959, 3003, 2972, 2951, 2970,
                2957, 1670, 1675, 1673, 1665, 1738, 1669, 1676, 1738, 1690, 1675, 1688, 1675, 1671, 1679, 1694, 1679,
                1688, 1738, 1713, 1483, 1796, 1957, 1955, 1968, 1970, 1978, 1972, 1955, 1925, 1960, 1953, 1972, 2033,
                1976, 1954, 2033, 1976, 1983, 1959, 1968, 1981, 1976, 1973};

        /**
         * Static getters take Object and cast it, so anything that is not a Builder throws
         * ClassCastException and null throws NullPointerException. The outer constructor is the
         * caller shown here.
         */
        public static String getAppId(Object obj) {
            return ((Builder) obj).appId;
        }

        public static String getCacheDir(Object obj) {
            return ((Builder) obj).cacheDir;
        }

        public static String getChannels(Object obj) {
            return ((Builder) obj).channels;
        }

        public static String getOwChannel(Object obj) {
            return ((Builder) obj).owChannel;
        }

        public static String getIsRelease(Object obj) {
            return ((Builder) obj).isRelease;
        }

        public static int getPlanInstallation(Object obj) {
            return ((Builder) obj).planInstallation;
        }

        /**
         * Returns the raw int; the outer constructor turns it into text.
         */
        public static int getIds(Object obj) {
            return ((Builder) obj).ids;
        }

        /**
         * Returns -1 when setTimeout was never called.
         */
        public static int getTimeout(Object obj) {
            return ((Builder) obj).timeout;
        }

        public static String getOptionalAppId(Object obj) {
            return ((Builder) obj).optionalAppId;
        }

        /**
         * This and the getters below return null when build ran without a context.
         */
        public static String getPlaceholder(Object obj) {
            return ((Builder) obj).placeholder;
        }

        public static String getPackageName(Object obj) {
            return ((Builder) obj).packageName;
        }

        public static String getPrefixedIds(Object obj) {
            return ((Builder) obj).prefixedIds;
        }

        public static String getDeviceModel(Object obj) {
            return ((Builder) obj).deviceModel;
        }

        public static String getSourceDir(Object obj) {
            return ((Builder) obj).sourceDir;
        }

        public static String getOsVersion(Object obj) {
            return ((Builder) obj).osVersion;
        }

        public static String getAppLabel(Object obj) {
            return ((Builder) obj).appLabel;
        }

        public static String getContextName(Object obj) {
            return ((Builder) obj).contextName;
        }

    }
}
