/*
 * Observes live data for the main screen. Kind 0 receives the group list and switches between the
 * list and a "no group available" status text. Any other kind receives a user name, shown after
 * the "logged in as" label.
 */
package app.listeners;

import android.view.View;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.main.MainActivity;

import java.util.ArrayList;

public final class MainDataObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainDataObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            ArrayList arrayList = (ArrayList) t;
            if (arrayList.size() == 0) {
                activity.binding.groupList.setVisibility(View.GONE);
                activity.binding.statusText.setVisibility(View.VISIBLE);
                activity.binding.statusText.setText(activity.getString(R.string.no_group_available));
            } else {
                activity.binding.groupList.setVisibility(View.VISIBLE);
                activity.binding.statusText.setVisibility(View.GONE);
                // The adapter takes this same list object and is told to redraw all rows.
                activity.myGroupAdapter.groups = arrayList;
                activity.myGroupAdapter.notifyDataSetChanged();
            }
        } else {
            String str = (String) t;
            TextView textView = activity.binding.userText;
            textView.setText(activity.getString(R.string.logged_in_as) + str);
        }
    }
}
