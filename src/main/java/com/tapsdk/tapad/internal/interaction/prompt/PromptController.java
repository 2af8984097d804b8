/*
 * Acts only as a container for the nested Listener interface and holds no state or methods of its
 * own.
 */
package com.tapsdk.tapad.internal.interaction.prompt;

/**
 * Holds the two-button listener of the SDK's prompts (the abort dialog).
 */
public final class PromptController {

    public interface Listener {
        /** The leave button: the ad is closed. */
        void onPrimaryAction();

        /** The continue button, or any other dismissal: playback goes on. */
        void onSecondaryAction();
    }
}
