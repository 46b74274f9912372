/*
 * Inflates the create-group dialog layout and holds its group name, PIN and repeated PIN fields,
 * looked up once when the binding is built.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.pratapadak.cricketscorer.R;

public final class DialogCreateGroupBinding {
    private final View root;
    public final EditText editTextGroupName;
    public final EditText editTextPin;
    public final EditText editTextPinRepeat;

    private DialogCreateGroupBinding(View root) {
        this.root = root;
        this.editTextGroupName = root.findViewById(R.id.editTextGroupName);
        this.editTextPin = root.findViewById(R.id.editTextPin);
        this.editTextPinRepeat = root.findViewById(R.id.editTextPinRepeat);
    }

    public View getRoot() {
        return root;
    }

    public static DialogCreateGroupBinding inflate(LayoutInflater inflater) {
        // The view has no parent, so the caller attaches getRoot(), for example as a dialog's
        // view.
        return new DialogCreateGroupBinding(inflater.inflate(R.layout.dialog_create_group, null, false));
    }
}
