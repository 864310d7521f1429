/*
 * Toggles an in-game player with the spec permission between spectator and survival mode. Who is
 * spectating is tracked by name in the spectators set, so each use reverses the previous one.
 * Non-player senders are refused, and players without permission get the No-Permission text.
 */
package me.Sneaky.BroadCast.Commands;

import java.util.HashSet;
import java.util.Set;

import me.Sneaky.BroadCast.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spec implements CommandExecutor{
	private Main main;
	
	public Spec (Main main) {
		this.main = main;
	}	

	/**
	 * The names of the players in spectator mode, so each player's toggle follows their own state.
	 */
	public Set<String> spectators = new HashSet<String>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ((sender instanceof Player)) {
		} else {
			if (cmd.getLabel().equalsIgnoreCase("spec")) {
				
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSorry! &7" + "You have to be in-game to do that!"));
			return true;
		}
		if (!(sender.hasPermission("alertsplus.spec"))) {
			String noperm = main.getConfig().getString("No-Permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',noperm));
		} else {
		// A name missing from the set sends the player into spectator mode. The early return stops
		// the removal check below from undoing that in the same call.
		if (!spectators.contains(sender.getName())) {
			spectators.add(sender.getName());
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7You are now in spectator mode"));
			p.setGameMode(GameMode.SPECTATOR);
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
			
		}
			return true;
		}
		if (spectators.contains(sender.getName())) {
			spectators.remove(sender.getName());
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7You are no-longer in spectator mode"));
			// Leaving always sets SURVIVAL, whatever mode the player had before spectating.
			p.setGameMode(GameMode.SURVIVAL);
		}
		}
		return true;
		
		
		
		
	}

}
