/*
 * Shows the followed groups in a list fed by a ViewModel and opens the chosen group's screen on a
 * tap. onCreate inflates the layout and builds the adapter with a tap listener. It then attaches
 * observers for the group list and the user id, and click handlers for three buttons, each told
 * apart by a number. The fields are public, and each of those observers and handlers is given this
 * activity.
 */
package com.pratapadak.cricketscorer.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.DialogClickHandler;
import app.listeners.GroupListViewModel;
import app.listeners.MainClickHandler;
import app.listeners.MainDataObserver;
import app.listeners.NoOpDialogListener;

import com.pratapadak.cricketscorer.databinding.ActivityMainBinding;
import com.pratapadak.cricketscorer.databinding.DialogCreateGroupBinding;
import com.pratapadak.cricketscorer.view.ViewGroupMain;

import cricket.stats.Group;

import kotlin.Unit;

/** The group list: the signed-in user, the followed groups, and the follow and create buttons. */
public class MainActivity extends AppCompatActivity {
    public GroupListViewModel viewModel;
    public ActivityMainBinding binding;
    public GroupAdapter myGroupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider returns the same GroupListViewModel across configuration changes, so
        // the list and user id survive a rotation.
        viewModel = new ViewModelProvider(this).get(GroupListViewModel.class);
        myGroupAdapter = new GroupAdapter(this, gid -> {
            // setAsCurrent runs before startActivity, so whatever it records is in place when
            // ViewGroupMain starts.
            new Group((String) gid).setAsCurrent(this);
            startActivity(new Intent(this, ViewGroupMain.class));
            // Function1 is a Kotlin function type and must return a value, so the lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        binding.groupList.setLayoutManager(new LinearLayoutManager(this));
        binding.groupList.setAdapter(myGroupAdapter);
        // The adapter is attached before these observers, since LiveData delivers its current
        // value once the activity starts. The numbers 0 and 1 are the only thing that tells the
        // two MainDataObserver instances apart.
        viewModel.groupList.observe(this, new MainDataObserver(this, 0));
        viewModel.userId.observe(this, new MainDataObserver(this, 1));
        // Codes 0, 1 and 2 distinguish the three MainClickHandler instances for follow, create and
        // the floating button.
        binding.buttonFollow.setOnClickListener(new MainClickHandler(this, 0));
        binding.buttonCreate.setOnClickListener(new MainClickHandler(this, 1));
        binding.fabCreate.setOnClickListener(new MainClickHandler(this, 2));
    }

    /**
     * Builds a fresh dialog view on each call. The OK handler receives that binding and this
     * activity. Cancel only closes the dialog, since AlertDialog dismisses itself after any
     * button.
     */
    public void showCreateGroupDialog() {
        DialogCreateGroupBinding dialogView = DialogCreateGroupBinding.inflate(getLayoutInflater());
        new AlertDialog.Builder(this)
                .setTitle("Create a group")
                .setView(dialogView.getRoot())
                .setPositiveButton("OK", new DialogClickHandler(dialogView, this))
                .setNegativeButton("Cancel", NoOpDialogListener.FIRST)
                .show();
    }
}
