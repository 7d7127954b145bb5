package app.playerlist;

import android.widget.TextView;

/**
 * Keeps a row's title view so recycled rows skip the lookup.
 */
public final class ViewHolder {
	public TextView title;
}
