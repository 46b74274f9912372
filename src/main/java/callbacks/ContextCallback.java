package callbacks;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import cricket.stats.Match;

// kind 2: StatViewModel.fetchMatch's read of a match, saved to the local file when it exists
public final class ContextCallback implements OnSuccessListener<DataSnapshot> {
	public final Context context;
	/**
	 * Stored only; onSuccess does the same thing whatever kind is.
	 */
	public final int kind;

	public ContextCallback(Context context, int kind) {
		this.context = context;
		this.kind = kind;
	}

	@Override public final void onSuccess(DataSnapshot snapshot) {
		// An absent match writes nothing, so no local file is created for it.
		if (snapshot.exists()) {
			snapshot.getValue(Match.class).saveToMemory(context);
		}
	}
}
