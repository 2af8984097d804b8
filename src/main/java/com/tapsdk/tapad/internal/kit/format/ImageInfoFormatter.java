/*
 * Two helpers: one returns StringAppender.decode's result unchanged, the other appends default
 * images to a builder.
 */
package com.tapsdk.tapad.internal.kit.format;

import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ImageInfoFormatter {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void append(StringBuilder builder, DefaultImages images) {
        // Goes through append(Object), so a null images appends the text "null".
        builder.append(images);
    }
}
