package com.tapsdk.tapad.adinfo;

public final class AdInfoHelper {
}
