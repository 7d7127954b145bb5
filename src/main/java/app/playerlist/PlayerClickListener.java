/*
 * Click handler for one player-list row that opens the Players activity from the adapter's
 * activity. The chosen entry's name and path go along as intent extras.
 */
package app.playerlist;

import android.content.Intent;
import android.view.View;

import org.renmeno.nonet.Players;

public final class PlayerClickListener implements View.OnClickListener {
	public final PlayerListAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, Players.class);
		// The entry is read from the list when the click happens, so the position must still be
		// valid then.
		intent.putExtra("name", ((PlayerEntry) adapter.players.get(position)).name);
		intent.putExtra("path", ((PlayerEntry) adapter.players.get(position)).path);
		adapter.activity.startActivity(intent);
	}

	public PlayerClickListener(PlayerListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
