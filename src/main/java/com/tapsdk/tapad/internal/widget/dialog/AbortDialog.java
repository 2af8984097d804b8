/*
 * Builds a two-button alert on the host activity and routes every way of closing it to one of the
 * PromptController.Listener's two callbacks.
 */
package com.tapsdk.tapad.internal.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.ui.views.web.SafeDialogFragment;
import com.weldador.hcx.R;

/**
 * Asks before the reward video is left early: leave (primary) or continue watching (secondary).
 * Any other dismissal, such as back or a tap outside, counts as continue.
 */
public class AbortDialog extends SafeDialogFragment {

    private PromptController.Listener listener;

    /**
     * The listener must be set through newInstance, since both button handlers and onCancel call
     * it directly.
     */
    public static AbortDialog newInstance(PromptController.Listener listener) {
        AbortDialog dialog = new AbortDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.tapad_reward_abort_message)
                .setPositiveButton(R.string.tapad_reward_abort_leave, (dialog, which) -> listener.onPrimaryAction())
                .setNegativeButton(R.string.tapad_reward_abort_continue, (dialog, which) -> listener.onSecondaryAction())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Button clicks dismiss without cancelling, so this path covers only back and outside taps
        // and never repeats a button's callback.
        super.onCancel(dialog);
        listener.onSecondaryAction();
    }
}
