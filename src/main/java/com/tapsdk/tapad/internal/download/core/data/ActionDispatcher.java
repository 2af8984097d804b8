/*
 * Appends one char to the given StringBuilder, changing that builder in place.
 */
package com.tapsdk.tapad.internal.download.core.data;

public final class ActionDispatcher {
    public static void appendChar(StringBuilder builder, char c) {
        builder.append(c);
    }
}
