/*
 * Supplies a dialog button listener that does nothing, so the dialog just closes; the four shared
 * instances are interchangeable because onClick never reads kind.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener FIRST = new NoOpDialogListener(0);
    public static final NoOpDialogListener SECOND = new NoOpDialogListener(1);
    public static final NoOpDialogListener THIRD = new NoOpDialogListener(2);
    public static final NoOpDialogListener FOURTH = new NoOpDialogListener(3);
    public final int kind;

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog is simply closed.
    }
}
