/*
 * When an animation ends, hides the cover image view of the activity reached through the
 * PreparedListener it was built with. Each static accessor reads one external guard value and then
 * runs a small switch loop whose state is XOR-ed with a constant on every pass. It returns either
 * the wanted field or null. onAnimationEnd runs a loop of its own, with steps chosen by hashing
 * string keys through StateDispatcher.hashState. The steps fill shared locals that later steps
 * read, ending in a setVisibility call on the fetched view.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.download.support.data.JsonObjectReader;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.core.bridge.ParcelWriter;

class CoverFadeListener extends AnimatorListenerAdapter {
    /**
     * This is the PreparedListener whose activity onAnimationEnd reaches through getOwner and
     * getActivity.
     */
    final PreparedListener owner;

    // State machine: yields the listener's activity when the guard value is not positive, otherwise null.
    public static Stub_Standard_Landscape_Activity getActivity(Object listener) {
        // The chain is the same as in the other accessors: 49 first, then 204 returns the field
        // when the guard is zero or below, and otherwise 239 returns null.
        int guard = StateDispatcher.markerValue();
        // Trace: 1616 ^ 0x661 = 49, the guard test. A passing guard stores 1709, and 1709 ^ 0x661
        // = 204, the field read. A failing guard breaks to the fallback, which stores 1678, and
        // 1678 ^ 0x661 = 239, the null branch.
        int state = 1616;
        while (true) {
            // The XOR runs at the top of every pass, so each stored state is its target case XOR
            // 0x661, not the case number itself.
            state ^= 0x661;
            fallback: {
                Stub_Standard_Landscape_Activity activity;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast throws ClassCastException unless listener is a
                        // PreparedListener. A null listener, such as a null from getOwner, throws
                        // NullPointerException here when the guard passes.
                        activity = ((PreparedListener) listener).activity;
                        break;
                    case 239:
                        {
                            activity = null;
                            // Inner trace: 1740 ^ 0x6dd = 17, which stores 1771, and 1771 ^ 0x6dd
                            // = 54, which returns the null held in activity.
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return activity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Only case 204 reaches this return, handing back the field it just read.
                return activity;
            }
            // Reached after a failed guard at 49. On the next pass 1678 becomes 239, the branch
            // that returns null.
            state = 1678;
        }
    }

    // State machine: yields the activity's image view when the guard value is not positive, otherwise null.
    public static ImageView getImageView(Object activity) {
        // A guard of zero or below passes; a positive guard yields null, and that null is then
        // handed to setVisibility.
        int guard = com.tapsdk.tapad.internal.download.utils.json.JsonObjectReader.flagValue();
        // Uses the same numbering as getActivity: 49 tests the guard, 204 reads the view and 239
        // returns null.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ImageView view;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // A null activity passes the cast without error, and what follows then
                        // rests on getCoverImageView.
                        view = Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) activity);
                        break;
                    case 239:
                        {
                            view = null;
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return view;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            state = 1678;
        }
    }

    /**
     * The owner field is final, so the listener stays tied to one PreparedListener for its whole
     * life.
     */
    CoverFadeListener(PreparedListener owner) {
        this.owner = owner;
    }

    // State machine: yields the owning listener when the guard value is not negative, otherwise null.
    public static PreparedListener getOwner(Object listener) {
        // Only a negative guard yields null here, and onAnimationEnd passes that null on to
        // getActivity.
        int guard = com.tapsdk.tapad.support.AdInfoHelper.counterValue();
        // Same state numbers as the other two accessors, but the guard test is flipped. Zero
        // passes in all three, while a negative guard fails only here and a positive guard fails
        // only in the other two.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                PreparedListener owner;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Throws ClassCastException unless listener is a CoverFadeListener.
                        // onAnimationEnd always passes this.
                        owner = ((CoverFadeListener) listener).owner;
                        break;
                    case 239:
                        {
                            owner = null;
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return owner;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return owner;
            }
            state = 1678;
        }
    }

    // Hides the activity's image view once the animation has finished.
    @Override
    public void onAnimationEnd(Animator animator) {
        // The locals start as null and each is filled by one step before a later step reads it.
        // The data order must therefore stay owner, then activity, then view, then hide.
        Stub_Standard_Landscape_Activity activity = null;
        PreparedListener parent = null;
        ImageView view = null;
        // Each string is mapped through StateDispatcher.hashState, and each case number must match
        // the hash of a string assigned here. An unmatched hash lands in default, which is itself
        // a real step.
        String state = "\u06df\u06df\u06e3";

        while (true) {
            // The current key is hashed again on each pass. A key whose hash matches no case
            // reruns the default step, which fetches the view again.
            switch (StateDispatcher.hashState(state)) {
                case 56567:
                    activity = getActivity(parent);
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 1746691:
                    // The superclass callback runs as one step inside the chain rather than before
                    // it.
                    super.onAnimationEnd(animator);
                    state = "\u06e4\u06e6\u06e5";
                    continue;
                case 1751525:
                    // This is the only exit from the loop.
                    return;
                case 1751715:
                    parent = getOwner(this);
                    state = "\u06e8\u06df";
                    continue;
                case 1752515:
                    // The value 8 equals View.GONE, so the image view also gives up its layout
                    // space.
                    com.tapsdk.tapad.internal.serialization.parcel.ParcelWriter.setVisibility(view, 8);
                    state = "\u06e4\u06e0\u06e1";
                    continue;
                default:
                    // This fetches the view from the activity found earlier. If activity is still
                    // null when this runs, the result depends on getImageView.
                    view = getImageView(activity);
                    state = "\u06e5\u06e1\u06df";
                    continue;
            }
        }
    }
}
