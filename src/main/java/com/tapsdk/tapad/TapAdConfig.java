/*
 * Holds an ad SDK's setup values in an immutable config built from a mutable builder. Callers
 * chain the with-methods, then call build(), which hands the builder to the constructor. The
 * constructor copies each value through a static reader in TapAdConfig, which calls a static
 * accessor in Builder. Each reader and each accessor checks its own external guard value, so a
 * field keeps the builder's value only when both checks pass, and otherwise falls back to null, 0L
 * or false.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

/**
 * Every field is final and is set once in the constructor, so a built config never changes
 * afterward.
 */
public class TapAdConfig {

    public final boolean mIsDebug;
    public final long mMediaId;
    public final String mMediaKey;
    public final String mMediaName;
    public final String gameChannel;
    public final String mMediaVersion;
    public final TapAdCustomController mCustomController;
    public final String mTapClientId;

    /**
     * The order of the reads does not matter, because each reader only reads from the builder and
     * writes one field.
     */
    public TapAdConfig(Builder builder) {
        mMediaId = readMediaId(builder);
        mMediaName = readMediaName(builder);
        mMediaKey = readMediaKey(builder);
        mIsDebug = readIsDebug(builder);
        mMediaVersion = readMediaVersion(builder);
        // The client id does not pass through a local reader; the whole builder is handed to
        // AdInfoHelper instead.
        mTapClientId = AdInfoHelper.getTapClientId(builder);
        mCustomController = readCustomController(builder);
        gameChannel = readGameChannel(builder);
    }

    // Each reader returns the builder's value only while its guard value passes, otherwise the default.
    public static boolean readIsDebug(Object obj) {
        // The cast runs only when the guard passes. When it fails, any argument, even null or a
        // non-Builder, gives the default without an exception.
        if (JsonObjectReader.guardValue() < 0) {
            return Builder.isDebug((Builder) obj);
        }
        return false;
    }

    public static TapAdCustomController readCustomController(Object obj) {
        if (ActivityRunner.guardValue() > 0) {
            return Builder.getCustomController((Builder) obj);
        }
        return null;
    }

    public static String readMediaName(Object obj) {
        if (JsonObjectReader.guardValue() < 0) {
            return Builder.getMediaName((Builder) obj);
        }
        return null;
    }

    public static String readMediaKey(Object obj) {
        if (ArrayDecoder.guardValue() < 0) {
            return Builder.getMediaKey((Builder) obj);
        }
        return null;
    }

    public static String readMediaVersion(Object obj) {
        if (JsonStringReader.guardValue() < 0) {
            return Builder.getMediaVersion((Builder) obj);
        }
        return null;
    }

    public static String readGameChannel(Object obj) {
        if (ConfigIntProvider.guardValue() >= 0) {
            return Builder.getGameChannel((Builder) obj);
        }
        return null;
    }

    public static long readMediaId(Object obj) {
        // For example, with AdInfoUtils at -1 and ConfigIntProvider at 1, both checks pass and the
        // set id is stored. If ConfigIntProvider is 0, getMediaId returns 0L even though this
        // check passed.
        if (AdInfoUtils.guardValue() <= 0) {
            return Builder.getMediaId((Builder) obj);
        }
        return 0L;
    }

    /**
     * Setters store their values unchecked and return this, so calls can be chained in any order,
     * and a value set twice keeps the later one.
     */
    public static class Builder {
        private String gameChannel;
        private TapAdCustomController mCustomController;
        private boolean mIsDebug;
        private long mMediaId;
        private String mMediaKey;
        private String mMediaName;
        private String mMediaVersion;
        /**
         * This field alone is public with no static accessor, which lets code outside the builder,
         * such as AdInfoHelper, read it directly.
         */
        public String mTapClientId;

        // Each accessor returns the field only while its guard value passes, otherwise the default.
        public static String getMediaName(Object obj) {
            if (PermissionDialogs.guardValue() > 0) {
                // If the guard passes, a null argument throws NullPointerException here, and an
                // argument of another type throws ClassCastException at the cast.
                return ((Builder) obj).mMediaName;
            }
            return null;
        }

        public static TapAdCustomController getCustomController(Object obj) {
            if (ParcelIntWriter.guardValue() > 0) {
                return ((Builder) obj).mCustomController;
            }
            return null;
        }

        public static String getGameChannel(Object obj) {
            if (ActionDispatcher.guardValue() <= 0) {
                return ((Builder) obj).gameChannel;
            }
            return null;
        }

        public static String getMediaKey(Object obj) {
            if (ClickTracker.guardValue() < 0) {
                return ((Builder) obj).mMediaKey;
            }
            return null;
        }

        public static String getMediaVersion(Object obj) {
            // AdInfoUtils also gates readMediaId, but with the test <= 0, so a guard value of 0
            // passes that check and fails this one.
            if (AdInfoUtils.guardValue() < 0) {
                return ((Builder) obj).mMediaVersion;
            }
            return null;
        }

        public static long getMediaId(Object obj) {
            if (ConfigIntProvider.guardValue() > 0) {
                return ((Builder) obj).mMediaId;
            }
            return 0L;
        }

        public static boolean isDebug(Object obj) {
            if (ArrayStringHelper.guardValue() < 0) {
                return ((Builder) obj).mIsDebug;
            }
            return false;
        }

        /**
         * Each call builds a new snapshot. Later setter calls do not change configs already built,
         * but the controller object is shared by reference.
         */
        public TapAdConfig build() {
            return new TapAdConfig(this);
        }

        public Builder enableDebug(boolean mIsDebug) {
            this.mIsDebug = mIsDebug;
            return this;
        }

        public Builder withCustomController(TapAdCustomController mCustomController) {
            this.mCustomController = mCustomController;
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            this.gameChannel = gameChannel;
            return this;
        }

        public Builder withMediaId(long mMediaId) {
            this.mMediaId = mMediaId;
            return this;
        }

        public Builder withMediaKey(String mMediaKey) {
            this.mMediaKey = mMediaKey;
            return this;
        }

        public Builder withMediaName(String mMediaName) {
            this.mMediaName = mMediaName;
            return this;
        }

        public Builder withMediaVersion(String mMediaVersion) {
            this.mMediaVersion = mMediaVersion;
            return this;
        }

        public Builder withTapClientId(String mTapClientId) {
            this.mTapClientId = mTapClientId;
            return this;
        }
    }
}
