// Stand-in for the Bukkit server API: the instrument a note is played on.
package org.bukkit;

public enum Instrument {
	PIANO
}
