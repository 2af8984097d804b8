package com.tapsdk.tapad.helpers;

public final class AdInfoHelper {
}
