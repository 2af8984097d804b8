/*
 * Carries a tracking record across Parcel boundaries: an id, a mutable sequence counter and a map
 * of string extras. writeToParcel writes three values in the order id, sequence, extras, and the
 * Parcel constructor reads them back in that same order into a fresh HashMap, so the two methods
 * must change together. CREATOR rebuilds instances through the protected constructor.
 */
package com.tapsdk.tapad.internal.tracker.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.support.text.StringDecoder;
import com.tapsdk.tapad.internal.download.support.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.base.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.base.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcelio.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcelio.ParcelIntReader;
import com.tapsdk.tapad.internal.builder.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上报数据
 */
public class TrackADMessage implements Parcelable {

    /**
     * A message built by the public constructor starts at 0; only nextSequence changes it after
     * construction.
     */
    private int sequence = 0;

    public final String trackId;

    /**
     * The public constructor keeps the caller's map by reference, so later changes by the caller
     * show up here. The Parcel constructor instead fills its own HashMap.
     */
    public final Map<String, String> extras;

    protected TrackADMessage(Parcel in) {
        this.trackId = StringAppender.readString(in);
        // Must follow the string read, matching the write order in writeToParcel.
        this.sequence = ParcelIntReader.readInt(in);
        HashMap<String, String> map = new HashMap<>();
        this.extras = map;
        // The TrackADMessage class loader is handed to the map reader used to restore the entries.
        ClassLoader loader = BuilderToString.getClassLoader(TrackADMessage.class);
        StringDecoder.readMap(in, map, loader);
    }

    public TrackADMessage(String trackId, Map<String, String> extras) {
        this.trackId = trackId;
        this.extras = extras;
    }


    public int getSequence() {
        return sequence;
    }
    /**
     * Increments before returning, so from 0 this returns 1, and getSequence then also returns 1.
     */
    public int nextSequence(){
        sequence++;
        return sequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.writeString(dest, ArrayStringHelper.getTrackId(this));
        ParcelIntWriter.writeInt(dest, sequenceOf(this));
        CallbackRegistry.writeMap(dest, ConfigIntProvider.getExtras(this));
    }

    /**
     * Casts without a check, so an argument that is not a TrackADMessage throws
     * ClassCastException; writeToParcel uses it to read the private counter.
     */
    public static int sequenceOf(Object message) {
        return ((TrackADMessage) message).sequence;
    }

    /**
     * createFromParcel and newArray only delegate to readMessage and newMessages.
     */
    public static final Creator<TrackADMessage> CREATOR = new Creator<TrackADMessage>() {
        public TrackADMessage readMessage(Parcel in) {
            return new TrackADMessage(in);
        }

        public TrackADMessage[] newMessages(int size) {
            return new TrackADMessage[size];
        }

        @Override
        public TrackADMessage createFromParcel(Parcel in) {
            return readMessage(in);
        }

        @Override
        public TrackADMessage[] newArray(int size) {
            return newMessages(size);
        }
    };
}
