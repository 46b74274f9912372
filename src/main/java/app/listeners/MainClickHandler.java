package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.pratapadak.cricketscorer.main.MainActivity;

import java.util.ArrayList;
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
                ScoringFragment scoringFragment = mainActivity.viewModel;
                ArrayList<String> groups = scoringFragment.allGroups;
                if (groups.size() > 0) {
                    int size = groups.size();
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
                        List parts = c7.h_2.I(g, new String[]{"___0__"}, false, 0, 6);
                        ids[position] = (String) parts.get(0);
                        names[position] = (String) parts.get(1);
                        position++;
                    }
                    androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(mainActivity);
                    AlertController.b_2 params = builder.a;
                    params.d = "Select a group to follow";
                    SelectionClickHandler selectionClickHandler = new SelectionClickHandler(ids, names, mainActivity);
                    params.o = names;
                    params.q = selectionClickHandler;
                    DismissDialogListener dismissDialogListener = DismissDialogListener.FIRST;
                    params.k = "Cancel";
                    params.l = dismissDialogListener;
                    builder.a().show();
                    return;
                }
                Toast.makeText(mainActivity.getApplicationContext(), "Check connection and try again \nor wait for few second", 1).show();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.showCreateGroupDialog();
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.showCreateGroupDialog();
                return;
        }
    }
}
