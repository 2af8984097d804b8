/*
 * guardValue always returns the constant 1.
 */
package com.tapsdk.tapad.internal.checks.radius;

public final class RadiusCheck {
    public static int guardValue() {
        return 1;
    }
}
