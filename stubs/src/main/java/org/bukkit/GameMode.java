// Stand-in for the Bukkit server API: the game modes the plugin sets.
package org.bukkit;

public enum GameMode {
	SURVIVAL, SPECTATOR
}
