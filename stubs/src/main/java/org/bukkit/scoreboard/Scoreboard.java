// Stand-in for the Bukkit server API: objectives and teams by name; a name can be registered once.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Team> teams = new HashMap<>();

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective named " + name + " already exists");
		}
		objectives.put(name, new Objective(name));
		Bukkit.getServer().print("* objective " + name + " registered, criteria " + criteria);
		return objectives.get(name);
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("A team named " + name + " already exists");
		}
		teams.put(name, new Team(name));
		Bukkit.getServer().print("* team " + name + " registered");
		return teams.get(name);
	}
}
