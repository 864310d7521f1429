// Stand-in for the Bukkit server API: a scoreboard objective, shown in a slot under a display name.
package org.bukkit.scoreboard;

import org.bukkit.Bukkit;

public class Objective {
	private final String name;

	Objective(String name) {
		this.name = name;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		// Only prints; no slot is kept.
		Bukkit.getServer().print("* objective " + name + " shown " + slot);
	}

	public void setDisplayName(String displayName) {
		Bukkit.getServer().print("* objective " + name + " named " + displayName);
	}
}
