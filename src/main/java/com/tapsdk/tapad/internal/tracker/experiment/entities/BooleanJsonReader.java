package com.tapsdk.tapad.internal.tracker.experiment.entities;

public final class BooleanJsonReader {
}
