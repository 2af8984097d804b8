package com.tapsdk.tapad;

/** A native-ad handle made by TapAdManager.createAdNative and given back to releaseAdNative. */
public interface TapAdNative {
}
