/*
 * Handles the alert command. An in-game player with the alert permission has their arguments
 * broadcast to everyone behind the configured Prefix. With no arguments they get the Usage text,
 * and non-player senders get a refusal on the console.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Alert implements CommandExecutor{
	private Main main;
	
	public Alert (Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			//Check Permission
			if (cmd.getName().equalsIgnoreCase("alert")) {
				// The permission is checked only when the command name is alert. Any other name
				// bound to this executor goes straight on to the broadcast.
				if (!(sender.hasPermission("alertsplus.alert"))) {
					String NoPerm = main.getConfig().getString("No-Permission");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPerm));	
					
					return true;
				}	
			}
			//Checks for arguments
			if(args.length != 0) {
				String message = "";
				
				//Builds message
				for (String part : args) {
					// On the first pass message is still the same empty literal, so no space is
					// added. After that, a space goes before each part, so args [hi, all] give "hi
					// all".
					if (message != "") {
						message = message + " ";
					}
					message = message + part;
				}
				//Sends Message
				String prefix = main.getConfig().getString("Prefix");
				// The &r between prefix and message resets the prefix's formatting. The & codes
				// the player typed are translated too.
				main.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&r " + message));
				
				//Returns if permission and args both = true
				return true;
			}
			//Sends usage message if there are no arguments
			String Usage = main.getConfig().getString("Usage");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Usage));
			return true;
		}
		//Returns if console try's to broadcast message
		else if (!(sender instanceof Player)) {
			main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry! &7" + "You have to be in-game to do that!"));
			return true;
		}
		return true;
}

}
