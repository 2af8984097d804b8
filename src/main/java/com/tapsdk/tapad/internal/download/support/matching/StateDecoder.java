package com.tapsdk.tapad.internal.download.support.matching;

public final class StateDecoder {
}
