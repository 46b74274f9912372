/*
 * Adapts a list of group ids to rows. Each bind resolves the row's id to a Group, shows that
 * group's name, and sets a click handler built from the shared listener and that id.
 */
package com.pratapadak.cricketscorer.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;

import com.pratapadak.cricketscorer.R;

import cricket.stats.Group;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Rows of the followed groups (ids), each showing the group's name. */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    /**
     * Public and read directly by the adapter. After changing or replacing it, the owner must call
     * a notify method such as notifyDataSetChanged, or RecyclerView keeps showing the old rows.
     */
    public ArrayList<String> groups = new ArrayList<>();
    private final Context context;
    private final Function1 listener;

    public GroupAdapter(Context context, Function1 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches each row itself, so the row must
        // not be added to parent here.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        String gid = groups.get(position);
        ((TextView) holder.itemView.findViewById(R.id.textViewGroupName)).setText(new Group(gid, context).getName());
        holder.itemView.setOnClickListener(new ClickHandler(listener, gid, 0));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Holds no view references, so each bind finds the name text view again.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        GroupViewHolder(View view) {
            super(view);
        }
    }
}
