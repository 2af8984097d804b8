/*
 * Carries an ad request's space id, user id, reward name, reward amount and extra1 value, built
 * either from a Builder or read back from an Android Parcel. Builder collects values through
 * chained with* setters. build() hands the builder to a private constructor that copies each value
 * through a static reader, which calls a static Builder getter; both steps pass the value only
 * while their seed check holds, else yielding null or 0. writeToParcel and the Parcel constructor
 * each run a loop driven by StateDispatcher.stateCode over a state string, doing one load, read or
 * write per step, so the write and read sequences must line up. CREATOR lets the platform rebuild
 * instances through AdRequestCreator.
 */
package com.tapsdk.tapad;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.callback.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.callback.FlagHelper;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.io.writer.ParcelWriter;
import com.tapsdk.tapad.internal.io.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.util.BuilderToString;
import com.tapsdk.tapad.internal.util.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Instances cannot change once built: all five fields are final and are set exactly once, at the
 * end of either constructor.
 */
public class AdRequest implements Parcelable {


    /**
     * A field stays at 0 or null when its step does not run or its seed check fails, because the
     * constructor locals start from those defaults.
     */
    public final int spaceId;
    public final String userId;
    public final String rewardName;
    public final int rewardAmount;
    public final String extra1;

    /**
     * Rebuilds a request from a Parcel filled by writeToParcel; a Parcel returns values in the
     * order they were written, so the two int reads and three string reads must match the sequence
     * writeToParcel emits.
     */
    protected AdRequest(Parcel in) {
        int readRewardAmount = 0;
        String readRewardName = null;
        String state = "\u06e6\u06e0\u06e5";
        String readUserId = null;
        String readExtra1 = null;
        int readSpaceId = 0;
        // the order of the reads follows the state codes; the final fields are assigned after the loop
        readLoop:
        while (true) {
            // Each pass maps the current state string to a case; a case does at most one read into
            // a local and picks the next state, while the default case only redirects, so the loop
            // spins until the exit case is reached.
            switch (StateDispatcher.stateCode(state)) {
                case 1746727:
                    readUserId = StringAppender.readString(in);
                    state = "\u06e2\u06e1\u06e6";
                    break;
                case 1747874:
                    state = "\u06df\u06e0\u06e8";
                    break;
                case 1749639:
                    state = "\u06e8\u06df\u06e0";
                    break;
                case 1750779:
                    state = "\u06e8\u06df\u06e8";
                    break;
                case 1752524:
                    readExtra1 = StringAppender.readString(in);
                    state = "\u06e0\u06e6\u06e8";
                    break;
                case 1753451:
                    readSpaceId = ParcelIntReader.readInt(in);
                    state = "\u06e7\u06e0\u06df";
                    break;
                case 1754406:
                    state = "\u06e5\u06e1\u06e8";
                    break;
                case 1755337:
                    readRewardName = StringAppender.readString(in);
                    state = "\u06e3\u06e7\u06df";
                    break;
                case 1755345:
                    readRewardAmount = ParcelIntReader.readInt(in);
                    state = "\u06e6\u06e3\u06e7";
                    break;
                case 1755523:
                    // This is the only exit from the loop, so the assignments below run once every
                    // read along the path has finished.
                    break readLoop;
                default:
                    state = "\u06e8\u06e5\u06e0";
                    break;
            }
        }
        // Java requires a final field to be assigned exactly once, which assignments inside a
        // looping switch could not guarantee, so they sit here.
        this.extra1 = readExtra1;
        this.userId = readUserId;
        this.rewardName = readRewardName;
        this.spaceId = readSpaceId;
        this.rewardAmount = readRewardAmount;
    }

    /**
     * Reached only through Builder.build(); it copies the builder's private values through the
     * static readers below, never touching the fields directly.
     */
    private AdRequest(Builder builder) {
        int readRewardAmount = 0;
        String readRewardName = null;
        String state = "\u06e3\u06df\u06e3";
        String readUserId = null;
        String readExtra1 = null;
        int readSpaceId = 0;
        // the final fields are assigned once every state has run
        readLoop:
        while (true) {
            switch (StateDispatcher.stateCode(state)) {
                case 56319:
                    state = "\u06e1\u06e5\u06e8";
                    break;
                case 56539:
                    state = "\u06e8\u06e2";
                    break;
                case 56570:
                    // With withRewordAmount(3), this yields 3 only if FlagHelper.getSeed() and
                    // CallbackRegistry.getSeed() both return 0 or more; if either is negative,
                    // rewardAmount stays 0.
                    readRewardAmount = readRewardAmount(builder);
                    state = "\u06e2\u06e6\u06df";
                    break;
                case 1748772:
                    readUserId = readUserId(builder);
                    state = "\u06e0\u06df";
                    break;
                case 1748804:
                    readRewardName = readRewardName(builder);
                    state = "\u06e7\u06e2";
                    break;
                case 1749787:
                    state = "\u06e5\u06df\u06e4";
                    break;
                case 1750535:
                    // A space id gets through only when StateDispatcher.getSeed() and
                    // ActionDispatcher.getSeed() are both negative; a seed of 0 from either leaves
                    // spaceId at 0.
                    readSpaceId = readSpaceId(builder);
                    state = "\u06e7\u06e5\u06e8";
                    break;
                case 1751492:
                    state = "\u06e1\u06e4\u06e7";
                    break;
                case 1752458:
                    break readLoop;
                case 1752616:
                    readExtra1 = readExtra1(builder);
                    state = "\u06e4\u06df\u06df";
                    break;
                default:
                    state = "\u06e5\u06e4\u06e7";
                    break;
            }
        }
        this.userId = readUserId;
        this.rewardName = readRewardName;
        this.rewardAmount = readRewardAmount;
        this.extra1 = readExtra1;
        this.spaceId = readSpaceId;
    }

    // each reader returns the builder value only while its runtime check passes, else a default
    public static String readRewardName(Object builder) {
        if (ImageInfoFormatter.getSeed() <= 0) {
            // The parameter is typed Object, and Builder.getRewardName casts it, so passing
            // anything other than a Builder throws ClassCastException once the check passes.
            return Builder.getRewardName(builder);
        }
        return null;
    }

    public static int readSpaceId(Object builder) {
        if (StateDispatcher.getSeed() < 0) {
            return Builder.getSpaceId(builder);
        }
        return 0;
    }

    /**
     * extra1 needs JsonStringReader.getSeed() here and WebViewHelper.getSeed() in the Builder
     * getter both at 0 or below.
     */
    public static String readExtra1(Object builder) {
        if (JsonStringReader.getSeed() <= 0) {
            return Builder.getExtra1(builder);
        }
        return null;
    }

    /**
     * userId needs ApkInfoSerializer.getSeed() to be 0 or more here, yet BuilderToString.getSeed()
     * below 0 in the Builder getter.
     */
    public static String readUserId(Object builder) {
        if (ApkInfoSerializer.getSeed() >= 0) {
            return Builder.getUserId(builder);
        }
        return null;
    }

    public static int readRewardAmount(Object builder) {
        if (FlagHelper.getSeed() >= 0) {
            return Builder.getRewardAmount(builder);
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // These three locals are scratch slots shared by every step: a load case fills one, and a
        // later write case must emit it before another load overwrites it.
        int intValue = 0;
        String stringValue = null;
        long longValue = 0L;
        String state = "\u06e5\u06e7\u06e3";
        while (true) {
            // The method returns only at case 1753538; every other case loads, writes or converts
            // one value and moves to the next state.
            switch (StateDispatcher.stateCode(state)) {
                case 1746786:
                    ParcelIntWriter.writeInt(out, intValue);
                    state = "\u06e6\u06e0\u06e1";
                    break;
                case 1747871:
                    stringValue = BooleanJsonReader.getString(this);
                    state = "\u06e2\u06df\u06e4";
                    break;
                case 1749575:
                    // All three string writes emit stringValue, so each must follow its matching
                    // load and precede the next string load.
                    ParcelWriter.writeString(out, stringValue);
                    state = "\u06e6\u06e3\u06e2";
                    break;
                case 1749697:
                    ParcelWriter.writeString(out, stringValue);
                    state = "\u06e6\u06e7\u06e4";
                    break;
                case 1750595:
                    ParcelWriter.writeString(out, stringValue);
                    state = "\u06e0\u06e6\u06e5";
                    break;
                case 1752705:
                    intValue = WebViewHelper.getInt(this);
                    state = "\u06df\u06e2\u06e5";
                    break;
                case 1753447:
                    stringValue = ClickTracker.getString(this);
                    state = "\u06e3\u06e1\u06e1";
                    break;
                case 1753538:
                    return;
                case 1753541:
                    stringValue = BuilderToString.getString(this);
                    state = "\u06e2\u06e3\u06e2";
                    break;
                case 1753667:
                    intValue = ParcelWriter.getRewardAmount(this);
                    state = "\u06e8\u06e8\u06e0";
                    break;
                case 1755616:
                    // The int is widened to long here; the default case writes it back as an int,
                    // which is what the Parcel constructor reads.
                    longValue = intValue;
                    state = "\u06e1\u06e4\u06e1";
                    break;
                default:
                    // Unlike in the constructors, the default case here writes output, so reaching
                    // an unmapped state emits an int instead of only redirecting.
                    ParcelIntWriter.writeInt(out, (int) longValue);
                    state = "\u06e6\u06e3\u06df";
                    break;
            }
        }
    }

    /**
     * The platform finds this public static final field by the name CREATOR when unmarshalling;
     * renaming it stops AdRequest from being read back from a Parcel.
     */
    public static final Creator<AdRequest> CREATOR = new AdRequestCreator();

    /**
     * createFromParcel and newArray each go through a static helper that casts the creator back
     * and calls the real method only while a seed check passes.
     */
    static class AdRequestCreator implements Creator<AdRequest> {
        @Override
        public AdRequest createFromParcel(Parcel source) {
            return createFromParcelHelper(this, source);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return newArrayHelper(this, size);
        }

        public static AdRequest createFromParcelHelper(Object creator, Object source) {
            // When ActionDispatcher.getSeed() is positive this returns null, so a caller of
            // createFromParcel can receive null instead of a request.
            if (ActionDispatcher.getSeed() <= 0) {
                return ((AdRequestCreator) creator).createFromParcel2((Parcel) source);
            }
            return null;
        }

        public static AdRequest[] newArrayHelper(Object creator, int size) {
            // For size 4 and a positive ParcelIntReader.getSeed(), the result is an array of four
            // null slots; at 0 or below it returns null.
            if (ParcelIntReader.getSeed() > 0) {
                return ((AdRequestCreator) creator).newArray2(size);
            }
            return null;
        }

        public AdRequest createFromParcel2(Parcel in) {
            return new AdRequest(in);
        }

        public AdRequest[] newArray2(int size) {
            return new AdRequest[size];
        }
    }


    /**
     * Unset fields keep 0 or null and flow into the request as such, subject to the seed checks on
     * the way.
     */
    public static class Builder {
        private int spaceId;

        private String userId;
        private String rewardName;
        private int rewardAmount;
        private String extra1;

        /**
         * Each static getter casts its argument to Builder and returns the field only when its own
         * seed check holds, otherwise 0 or null; the outer readers add a second check.
         */
        public static int getRewardAmount(Object builder) {
            if (CallbackRegistry.getSeed() >= 0) {
                return ((Builder) builder).rewardAmount;
            }
            return 0;
        }

        public static String getExtra1(Object builder) {
            if (WebViewHelper.getSeed() <= 0) {
                return ((Builder) builder).extra1;
            }
            return null;
        }

        public static int getSpaceId(Object builder) {
            if (ActionDispatcher.getSeed() < 0) {
                return ((Builder) builder).spaceId;
            }
            return 0;
        }

        /**
         * rewardName needs ParcelIntWriter.getSeed() above 0 here and ImageInfoFormatter.getSeed()
         * at 0 or below in the outer reader.
         */
        public static String getRewardName(Object builder) {
            if (ParcelIntWriter.getSeed() > 0) {
                return ((Builder) builder).rewardName;
            }
            return null;
        }

        public static String getUserId(Object builder) {
            if (BuilderToString.getSeed() < 0) {
                return ((Builder) builder).userId;
            }
            return null;
        }

        /**
         * Setters overwrite any earlier value and return this, so calls chain in any order and a
         * repeated call keeps its last value.
         */
        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRewordName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder withRewordAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        public Builder withSpaceId(int spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        /**
         * Each call creates a new request from the current values, so one builder can produce
         * several requests, and later setter calls leave requests already built unchanged.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
