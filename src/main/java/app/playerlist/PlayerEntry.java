/*
 * Immutable holder for a list entry's display name and Integer path.
 */
package app.playerlist;

public final class PlayerEntry {
	public final String name;
	public final Integer path;
	public PlayerEntry(String Name, Integer path) {
		name = Name;
		this.path = path;
	}
}
