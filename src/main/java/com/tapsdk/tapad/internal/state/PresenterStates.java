package com.tapsdk.tapad.internal.state;

public final class PresenterStates {
}
