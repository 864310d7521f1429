/*
 * Sends staff chat. An in-game player with the staff permission has their arguments fitted into
 * the Staff-Prefix template and sent only to holders of that permission. With no arguments the
 * Usage text is shown, and non-player senders are refused.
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
	
	public Staff (Main main) {
		this.main = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			//Check Permission
			if (cmd.getName().equalsIgnoreCase("sc")) {
				if (!(sender.hasPermission("alertsplus.staff"))) {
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
					// The first part is added without a space because message is still the
					// original empty literal. After that, parts are joined with single spaces.
					if (message != "") {
						message = message + " ";
					}
					message = message + part;
				}
				//Sends Message
				String prefix = main.getConfig().getString("Staff-Prefix");
				// %name% goes through replaceAll, a regex replacement. %message% uses literal
				// replace, so a $ or \ in the message is kept as typed. For example, "&7[SC]
				// %name%: %message%" with Alex and "hi all" gives "&7[SC] Alex: hi all".
				prefix = prefix.replaceAll("%name%", sender.getName());
				prefix = prefix.replace("%message%", message);
				// broadcast with a permission delivers the line only to senders holding
				// alertsplus.staff.
				main.getServer().broadcast(ChatColor.translateAlternateColorCodes('&', prefix), "alertsplus.staff");
				
				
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
