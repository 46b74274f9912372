/*
 * Provides a dialog button listener that performs no action, so clicking only lets the dialog
 * close; the four shared instances differ only in kind, which onClick never reads.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener FIRST = new DismissDialogListener(0);
    public static final DismissDialogListener SECOND = new DismissDialogListener(1);
    public static final DismissDialogListener THIRD = new DismissDialogListener(2);
    public static final DismissDialogListener FOURTH = new DismissDialogListener(3);
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog is simply closed.
    }
}
