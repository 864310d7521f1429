/*
 * Clears chat for everyone: if the sender has the clear node, each online player is sent 100 empty
 * lines. The config's Clear message, with %name% replaced by the sender's name, is then broadcast.
 * Without the node, the sender gets only the No-Permission message and nothing is cleared.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clear implements CommandExecutor {
	private Main main;
	
	public Clear(Main main) {
		this.main = main;
	}
	/**
	 * Players need "alertsplus.clear"; the console holds every node, so it always clears.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender.hasPermission("alertsplus.clear"))) {
			String NoPerm = main.getConfig().getString("No-Permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPerm));
			return true;
		}
		//Pushes old chat off every screen
		for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
			for (int line = 0; line < 100; line++) {
				allPlayers.sendMessage("");
			}
		}
		String clear = main.getConfig().getString("Clear");
		clear = clear.replaceAll("%name%", sender.getName());
		// This goes to every online player and to the console, and only after all the blank lines,
		// so it is the last line on each cleared screen.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', clear));
		return true;
	}

}
