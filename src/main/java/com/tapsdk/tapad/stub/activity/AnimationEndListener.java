/*
 * Reacts to an animator finishing by walking a chain of static accessors: from the stored
 * PortraitPreparedListener to its activity, then to that activity's cover image view, which is
 * handed to ParcelWriter.setVisibility. onAnimationEnd runs as a loop over a switch, and the
 * locals it fills carry each result to the next accessor.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;

/**
 * Once the animation ends, the image view of the activity behind the stored PortraitPreparedListener is
 * passed visibility value 8 (View.GONE).
 */
class AnimationEndListener extends AnimatorListenerAdapter {

    // Each accessor returns null when its guard value is out of range.
    public static PortraitPreparedListener holderOf(final Object object) {
        // Only a guard value of zero or below allows the unchecked cast; a positive value returns
        // null without touching the argument.
        if (DebugLogger.seed() <= 0) {
            return ((AnimationEndListener) object).holder;
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity activityOf(final Object object) {
        // Unlike holderOf, zero fails this guard; only a strictly negative value reads the
        // activity field.
        if (ActionDispatcher.seed() < 0) {
            return ((PortraitPreparedListener) object).activity;
        }
        return null;
    }

    public static ImageView imageViewOf(final Object object) {
        // Only a strictly positive guard value delegates to the activity's static
        // getCoverImageView accessor.
        if (FlagHelper.seed() > 0) {
            return Stub_Standard_Portrait_Activity.getCoverImageView((Stub_Standard_Portrait_Activity) object);
        }
        return null;
    }

    /**
     * Set once in the constructor; within this class it is read only through holderOf, the first
     * link of the chain.
     */
    final PortraitPreparedListener holder;

    AnimationEndListener(final PortraitPreparedListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // Each step is chosen by the code of the current state string.
        ImageView view = null;
        // Each case assigns the next state string and continues, so the loop ends only through the
        // return case.
        String animationEndListener = "\u06e6\u06e0\u06e5";
        Stub_Standard_Portrait_Activity activity = null;
        PortraitPreparedListener holderOf = null;
        while (true) {
            switch (StateDispatcher.stateCode(animationEndListener)) {
                case 1746786: {
                    holderOf = holderOf(this);
                    animationEndListener = "\u06e6\u06df\u06e5";
                    continue;
                }
                case 1746789: {
                    ParcelWriter.setVisibility(view, 8);
                    animationEndListener = "\u06df\u06e6\u06e8";
                    continue;
                }
                case 1746913: {
                    return;
                }
                case 1753420: {
                    // Takes the holder stored by the holderOf state, so that state must run first
                    // for this to see a real holder.
                    activity = activityOf(holderOf);
                    animationEndListener = "\u06e6\u06e3\u06e2";
                    continue;
                }
                case 1753541: {
                    // Likewise depends on the activity produced by the activityOf state.
                    view = imageViewOf(activity);
                    animationEndListener = "\u06df\u06e2\u06e8";
                    continue;
                }
                default: {
                    // AnimatorListenerAdapter's own onAnimationEnd does nothing, so this call only
                    // keeps the superclass contract.
                    super.onAnimationEnd(animator);
                    animationEndListener = "\u06df\u06e2\u06e5";
                    continue;
                }
            }
        }
    }
}
