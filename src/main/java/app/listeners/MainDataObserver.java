package app.listeners;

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
            MainActivity mainActivity = this.activity;
            ArrayList arrayList = (ArrayList) t;
            if (arrayList.size() == 0) {
                mainActivity.binding.groupList.setVisibility(8);
                mainActivity.binding.statusText.setVisibility(0);
                mainActivity.binding.statusText.setText(mainActivity.getString(R.string.no_group_available));
            } else {
                mainActivity.binding.groupList.setVisibility(0);
                mainActivity.binding.statusText.setVisibility(8);
                mainActivity.myGroupAdapter.groups = arrayList;
                mainActivity.myGroupAdapter.notifyDataSetChanged();
            }
        } else {
            MainActivity mainActivity2 = this.activity;
            String str = (String) t;
            TextView textView = mainActivity2.binding.userText;
            textView.setText(mainActivity2.getString(R.string.logged_in_as) + str);
        }
    }
}
