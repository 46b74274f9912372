/*
 * Backs a RecyclerView with the public players list, which callers may replace or change. The item
 * count and each bound row read the list at call time, so changes appear only after the adapter is
 * notified.
 */
package app.cricket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pratapadak.cricketscorer.R;

import java.util.List;

import cricket.stats.Player;
import kotlin.jvm.functions.Function1;

// rows of the Players tab: each shows a player's name, and a tap passes the player to the listener
public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {
	public List<Player> players;
	public final Function1 listener;

	public PlayerAdapter(List<Player> players, Function1 listener) {
		this.players = players;
		this.listener = listener;
	}

	@Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The inflated root is cast to TextView on bind, so single_player must have a TextView at
		// its root.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_player, parent, false));
	}

	@Override public void onBindViewHolder(ViewHolder holder, int position) {
		Player player = players.get(position);
		((TextView) holder.itemView).setText(player.getName());
		// Set again on every bind because recycled rows move to other positions. The listener,
		// this row's player and 0 go to PlayerClickListener.
		holder.itemView.setOnClickListener(new PlayerClickListener(listener, player, 0));
	}

	@Override public int getItemCount() {
		return players.size();
	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View view) {
			super(view);
		}
	}
}
