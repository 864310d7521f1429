/*
 * Handles the staff chat command for players only: console senders get a refusal printed to the
 * console, and under the name sc a player without alertsplus.staff gets the configured
 * No-Permission text. With no arguments the configured Usage text is sent; otherwise the arguments
 * are joined into one message and broadcast with the Staff-Prefix and the sender's name.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Staff implements CommandExecutor{
	
	private Main main;
	
	public Staff(Main main) {
		this.main = main;
	}
	
	
	
	/**
	 * Every path returns true, so Bukkit never echoes the command's usage text from plugin.yml.
	 */
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label,final String[] args) {
		if(!(sender instanceof Player)) {
			main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSorry! &7You have to be in-game to do that!"));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("sc")) {
			if(!sender.hasPermission("alertsplus.staff")) {
				String NoPerm = main.getConfig().getString("No-Permission");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPerm));
				return true;
			}
		}
		if(args.length == 0) {
			String Usage = main.getConfig().getString("Usage");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Usage));
				return true;
		}
		String message = "";
		// Joins the arguments with single spaces, so args {"hi", "all"} become "hi all".
		for(String part : args) {
			if(message != "") {
				message += " ";
			}
			message += part;
		}
		String prefix = main.getConfig().getString("Staff-Prefix");
		String name = sender.getName();
		// Only senders holding "alertsplus.staff", the node checked before sending, receive this.
		// Color codes in the typed message are translated too.
		main.getServer().broadcast(ChatColor.translateAlternateColorCodes('&', prefix + "&r " + "&7 " + name + ": " + message), "alertsplus.staff");
		return true;	
	}
}
