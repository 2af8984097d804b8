/*
 * Holds an integer error code and a message for an ad failure, given directly or taken from
 * another Throwable. For an ApiException, the Throwable constructor unpacks a pair into the code
 * and message. If that unpacking throws, it uses code 19999 and a decoded prefix followed by the
 * stack trace. For any other throwable it uses 19999 and the throwable's message, or its stack
 * trace when there is none. toString builds its text from slices of the shared encoded table, the
 * code and the message.
 */
package com.tapsdk.tapad.exceptions;

import android.util.Pair;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.j.c.ApiException;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

public class AdException extends Throwable {

    public int code;
    public String message;

    public AdException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdException(Throwable e) {
        if (e instanceof ApiException) {
            try {
                ApiException apiException = (ApiException) e;
                Pair pair = ClickTracker.extract(apiException);
                // A code of -1 from the pair is replaced by 19999, the same code used for non-API
                // errors; any other value is kept as is.
                int errorLogId = AdInfoHelper.toInt((Integer) NameProvider.first(pair));
                if (errorLogId == -1) {
                    this.code = 19999;
                } else {
                    this.code = AdInfoHelper.toInt((Integer) NameProvider.first(pair));
                }
                this.message = (String) ArrayStringHelper.second(pair);
            } catch (Exception ec) {
                this.code = 19999;

                StringBuilder builder = new StringBuilder();
                // Entries 0 to 27 of the table give the prefix placed before the stack trace text.
                StringAppender.append(builder, ArrayDecoder.decode(encodedChars(), 0, 28, 1551));
                StringAppender.append(builder,JsonStringReader.stackTrace(ec));
                this.message = BuilderToString.build(builder);
            }

        } else {
            this.code = 19999;
            String customErrorMessage = ImageInfoFactory.messageOf(e);

            // A null custom message falls back to the stack trace text, so each branch sets
            // message.
            if (customErrorMessage != null) {
                this.message = ImageInfoFactory.messageOf(e);
            } else {
                this.message = StringAppender.stackTraceOf(e);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The decode calls take consecutive slices of the table: 28 entries from 0 in the
        // constructor, then 17 from 28 and 11 from 45 here, ending at 56, the table's full length.
        // The result is the first slice here, the code, the second slice, the message, a quote and
        // a closing brace.
        StringAppender.append(builder, BuilderToString.decode(encodedChars(), 28, 17, 952));
        ParcelIntReader.appendInt(builder, AdInfoParser.getCode(this));
        StringAppender.append(builder, ParcelIntReader.decode(encodedChars(), 45, 11, 2656));
        StringAppender.append(builder, ArrayStringHelper.getMessage(this));
        ActionDispatcher.appendChar(builder,'\'');
        ActionDispatcher.appendChar(builder,'}');
        return BuilderToString.build(builder);
    }

    // Returns null when the seed is negative.
    public static short[] encodedChars() {
        int seed = ApkInfoSerializer.getSeed();
        if (seed >= 0) {
            return encoded;
        }
        return null;
    }

    /**
     * The constructor and toString share these 56 entries; each decode call gets an offset, a
     * length and its own key number.
     */
    private static final short[] encoded = new short[] {
            1663, 1646, 1661, 1660, 1642, 1583, 1660, 1642,
            1661, 1657, 1642, 1661, 1583, 1661, 1642, 1660,
            1663, 1632, 1633, 1660, 1642, 1583, 1642, 1661,
            1661, 1632, 1661, 1589, 1017, 988, 1021, 960,
            987, 989, 968, 972, 977, 983, 982, 963,
            987, 983, 988, 989, 901, 2636, 2624, 2573,
            2565, 2579, 2579, 2561, 2567, 2565, 2653, 2631
    };
}
