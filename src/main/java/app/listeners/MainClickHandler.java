/*
 * Handles the main screen's buttons by kind. Kind 0 opens a dialog listing all known groups so the
 * user can follow one, and passes the parsed ids and names to a SelectionClickHandler. Every other
 * kind opens the create-group dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pratapadak.cricketscorer.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MainClickHandler implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                GroupListViewModel groupListViewModel = mainActivity.viewModel;
                ArrayList<String> groups = groupListViewModel.allGroups;
                // An empty list shows a toast asking the user to retry, and no dialog opens.
                if (groups.size() > 0) {
                    int size = groups.size();
                    // Both arrays are sized to the list and pre-filled with "", so ids[k] and
                    // names[k] describe the same group.
                    String[] ids = new String[size];
                    for (int index = 0; index < size; index++) {
                        ids[index] = "";
                    }
                    int size2 = groups.size();
                    String[] names = new String[size2];
                    while (i < size2) {
                        names[i] = "";
                        i++;
                    }
                    int position = 0;
                    // Each entry has the form "id___0__name".
                    for (String g : groups) {
                        // "g7___0__Club" gives id "g7" and name "Club"; any text after a second
                        // separator is ignored.
                        List parts = Arrays.asList(g.split("___0__"));
                        ids[position] = (String) parts.get(0);
                        names[position] = (String) parts.get(1);
                        position++;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setTitle("Select a group to follow");
                    SelectionClickHandler selectionClickHandler = new SelectionClickHandler(ids, names, mainActivity);
                    // The dialog shows names, and SelectionClickHandler maps the tapped index back
                    // to ids.
                    builder.setItems(names, selectionClickHandler);
                    // Cancel only closes the dialog.
                    NoOpDialogListener cancelListener = NoOpDialogListener.FIRST;
                    builder.setNeutralButton("Cancel", cancelListener);
                    builder.create().show();
                    return;
                }
                Toast.makeText(mainActivity.getApplicationContext(), "Check connection and try again \nor wait for few second", Toast.LENGTH_LONG).show();
                return;
            case 1:
                activity.showCreateGroupDialog();
                return;
            default:
                activity.showCreateGroupDialog();
                return;
        }
    }
}
