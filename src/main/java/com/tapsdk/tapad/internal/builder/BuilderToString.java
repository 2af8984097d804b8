/*
 * Returns the class loader that loaded the given type.
 */
package com.tapsdk.tapad.internal.builder;

public final class BuilderToString {
    public static ClassLoader getClassLoader(Class<?> type) {
        return type.getClassLoader();
    }
}
