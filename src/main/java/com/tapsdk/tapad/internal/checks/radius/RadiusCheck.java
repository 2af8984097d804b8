package com.tapsdk.tapad.internal.checks.radius;

public final class RadiusCheck {
}
