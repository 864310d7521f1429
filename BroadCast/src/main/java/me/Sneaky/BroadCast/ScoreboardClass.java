/*
 * Sets up the server's main scoreboard with a health objective shown below player names and a
 * gray-prefixed team, then adds each joining player to that team. The constructor creates both
 * before any join is handled, so playerJoin relies on the team existing.
 */
package me.Sneaky.BroadCast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class ScoreboardClass implements Listener {
	ScoreboardManager manager = Bukkit.getScoreboardManager();
	Scoreboard board = manager.getMainScoreboard();
	private Main main;
	Player p;
	public ScoreboardClass(final Main main) {
		// The main scoreboard persists, so registering an existing name again would throw; the
		// checks skip creation.
		if(board.getObjective("health")==null) {
			Objective healthobj = board.registerNewObjective("health", "health");
			healthobj.setDisplaySlot(DisplaySlot.BELOW_NAME);
			healthobj.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c\u2764"));
		}
		if(board.getTeam("nametag")==null) {
		Team tag = board.registerNewTeam("nametag");
		tag.setPrefix(ChatColor.translateAlternateColorCodes('&', "&7"));
		}
		this.main = main;
	}
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		Team tag1 = board.getTeam("nametag");
		// Entries are keyed by player name, so the prefix follows the name.
		tag1.addEntry(e.getPlayer().getName());
	}
}
