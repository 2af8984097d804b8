package com.tapsdk.tapad.internal.download.extra.flow;

public final class FlowValues {
}
