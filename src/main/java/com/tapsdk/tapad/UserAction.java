/*
 * Carries four values of one user action, set on Builder and copied into final fields by build.
 * Each value passes two seed checks: a static reader on UserAction and a static getter on Builder,
 * each calling a different helper's seed(). If either check fails, the field becomes 0.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.data.JsonObjectReader;
import com.tapsdk.tapad.internal.download.core.info.FlagHelper;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.text.ArrayDecoder;
import com.tapsdk.tapad.internal.text.BuilderToString;

public class UserAction {
    public final int winStatus;
    public final int actionType;
    public final int amount;
    public final long actionTime;

    /**
     * Copies from the builder in the order type, time, amount, win status. The fields are
     * primitives, so changes to the builder after this point do not reach this object.
     */
    public UserAction(Builder builder) {
        this.actionType = readActionType(builder);
        this.actionTime = readActionTime(builder);
        this.amount = readAmount(builder);
        this.winStatus = readWinStatus(builder);
    }

    // The builder's value is used only when the seed check passes; otherwise 0.
    public static int readAmount(Object builder) {
        int seed = AdInfoUtils.seed();
        // Example: if both AdInfoUtils and ParcelIntWriter report a seed of 0, the builder's
        // amount is kept; a positive AdInfoUtils seed yields 0 whatever amount was set.
        if (seed <= 0) {
            return Builder.getAmount((Builder) builder);
        }
        return 0;
    }

    public static int readActionType(Object builder) {
        int seed = ArrayDecoder.seed();
        if (seed <= 0) {
            return Builder.getActionType((Builder) builder);
        }
        return 0;
    }

    public static long readActionTime(Object builder) {
        int seed = AdViewUtils.seed();
        if (seed <= 0) {
            return Builder.getActionTime((Builder) builder);
        }
        return 0L;
    }

    public static int readWinStatus(Object builder) {
        int seed = BuilderToString.seed();
        if (seed <= 0) {
            return Builder.getWinStatus((Builder) builder);
        }
        return 0;
    }

    public static class Builder {
        private long actionTime;
        private int actionType;
        private int amount;
        private int winStatus;

        public Builder() {
        }

        // The field is returned only when the seed check passes; otherwise 0.
        public static long getActionTime(Object builder) {
            int seed = ConfigIntProvider.seed();
            // The comparison differs per getter: actionTime needs a positive seed, amount and
            // actionType need a non-negative one, and winStatus needs a non-positive one.
            if (seed > 0) {
                return ((Builder) builder).actionTime;
            }
            return 0L;
        }

        public static int getAmount(Object builder) {
            int seed = ParcelIntWriter.seed();
            if (seed >= 0) {
                return ((Builder) builder).amount;
            }
            return 0;
        }

        public static int getWinStatus(Object builder) {
            int seed = JsonObjectReader.seed();
            if (seed <= 0) {
                return ((Builder) builder).winStatus;
            }
            return 0;
        }

        public static int getActionType(Object builder) {
            int seed = FlagHelper.seed();
            if (seed >= 0) {
                return ((Builder) builder).actionType;
            }
            return 0;
        }

        /**
         * Each setter stores its value and returns the same builder, so calls can be chained
         * before build; fields never set stay 0.
         */
        public Builder withActionTime(long actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder withActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder withAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder withWinStatus(int winStatus) {
            this.winStatus = winStatus;
            return this;
        }

        /**
         * 构建 UserAction 实例
         */
        public UserAction build() {
            // Each call creates a new UserAction from the builder's current values, so one builder
            // can produce several actions.
            return new UserAction(this);
        }
    }
}
