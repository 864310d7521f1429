// Stand-in for the Bukkit server API: a scoreboard team, its prefix and its entries.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;

public class Team {
	private final String name;
	private final Set<String> entries = new HashSet<>();

	Team(String name) {
		this.name = name;
	}

	public void setPrefix(String prefix) {
		// Only prints; no prefix is kept.
		Bukkit.getServer().print("* team " + name + " prefix " + prefix);
	}

	public void addEntry(String entry) {
		if (entries.add(entry)) {
			Bukkit.getServer().print("* " + entry + " added to team " + name);
		}
	}
}
