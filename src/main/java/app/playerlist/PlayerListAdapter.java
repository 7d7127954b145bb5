/*
 * Supplies list rows for PlayerEntry items: each row shows the entry's name, animates in sideways,
 * and gets a click listener for its position.
 */
package app.playerlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renmeno.nonet.R;

public final class PlayerListAdapter extends BaseAdapter {
	public final List players;
	public final Activity activity;
	// last position shown, decides the slide-in direction
	public int selectedPosition = -1;
	public PlayerListAdapter(Activity activity, ArrayList players) {
		this.activity = activity;
		this.players = players;
		LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return players.size();
	}

	@Override
	public final Object getItem(int i) {
		return players.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		ViewHolder holder;
		Activity act = activity;
		// Recycled views carry their ViewHolder tag, so findViewById runs only when a row is first
		// inflated.
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.list_items, viewgroup, false);
			holder = new ViewHolder();
			holder.title = (TextView) view.findViewById(R.id.titleid);
			view.setTag(holder);
		} else holder = (ViewHolder) view.getTag();
		// Row 0 after the initial -1 slides from the right; with selectedPosition 5, row 4 slides
		// from the left.
		view.startAnimation(AnimationUtils.loadAnimation(act, i > selectedPosition ? R.anim.slides_in_right : R.anim.slides_in_left));
		selectedPosition = i;
		holder.title.setText(((PlayerEntry) players.get(i)).name);
		// Rebinding replaces the listener a recycled view kept from its previous position.
		view.setOnClickListener(new PlayerClickListener(this, i));
		return view;
	}
}
