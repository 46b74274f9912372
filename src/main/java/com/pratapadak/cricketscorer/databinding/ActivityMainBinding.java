/*
 * Inflates the main screen layout and looks up its group list, status and user texts, follow and
 * create buttons and create button once. Callers then reach the views through fields rather than
 * repeated lookups.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pratapadak.cricketscorer.R;

public final class ActivityMainBinding {
    private final View root;
    public final RecyclerView groupList;
    public final TextView statusText;
    public final TextView userText;
    public final Button buttonFollow;
    public final Button buttonCreate;
    public final FloatingActionButton fabCreate;

    private ActivityMainBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the inflated layout, so a field can be
        // null if the layout lacks that view.
        this.groupList = root.findViewById(R.id.groupList);
        this.statusText = root.findViewById(R.id.statusText);
        this.userText = root.findViewById(R.id.userText);
        this.buttonFollow = root.findViewById(R.id.buttonFollow);
        this.buttonCreate = root.findViewById(R.id.buttonCreate);
        this.fabCreate = root.findViewById(R.id.fabCreate);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot(), for
        // example with setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
