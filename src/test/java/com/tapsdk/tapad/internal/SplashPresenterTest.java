/*
 * Checks SplashPresenter's countdown on Robolectric's main looper: after InitAction it reports 5
 * at once, then one lower value each second. It dismisses once at the end and reports nothing
 * after a DetachAction. Each onCountdown entry pairs the value with describe(), so both are
 * checked to agree.
 */
package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash countdown: one tick a second on the main looper, dismissal at zero, nothing after a detach. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    private final List<String> events = new ArrayList<>();
    private final SplashPresenter presenter = new SplashPresenter(new SplashPresenter.Callback() {
        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onError(int code, String msg) {
            events.add("error");
        }

        @Override
        public void onCountdown(long value) {
            events.add(value + ":" + presenter.describe());
        }
    });

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownEachSecondThenDismissesOnce() {
        // A null InitAction gives 5 immediately; two seconds add 4 and 3, and three more add 2, 1
        // and then the dismissal in place of a 0.
        presenter.dispatch(new SplashPresenter.InitAction(null));
        assertEquals(List.of("5:5s"), events);
        advance(2);
        assertEquals(List.of("5:5s", "4:4s", "3:3s"), events);
        advance(3);
        assertEquals(List.of("5:5s", "4:4s", "3:3s", "2:2s", "1:1s", "dismissed"), events);
        // Ten more seconds add nothing, so the timer stops after its single dismissal.
        advance(10);
        assertEquals(6, events.size());
    }

    @Test
    public void detachStopsTheCountdown() {
        presenter.dispatch(new SplashPresenter.InitAction(null));
        advance(2);
        // Detaching after two ticks freezes the list at 3, with no later tick or dismissal.
        presenter.dispatch(new DetachAction());
        advance(10);
        assertEquals(List.of("5:5s", "4:4s", "3:3s"), events);
    }
}
