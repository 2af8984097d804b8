package com.tapsdk.tapad.internal.download.support.data;

public final class ActionDispatcher {
}
