/*
 * Reloads the plugin's config for the areload command and confirms with the Reload message. A
 * player needs the reload permission, while a non-player sender goes straight to the reload.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor{
	private Main main;
	
	public Reload(Main main) {
		this.main = main;
}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("areload")) {
				if (!(sender.hasPermission("alertsplus.reload"))) {
					String perm = main.getConfig().getString("No-Permission");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', perm));
					return true;
				}
				//Reloads Message
				String reload = main.getConfig().getString("Reload");
				// The Reload text is read before reloadConfig runs. So the confirmation comes from
				// the config as it was before the reload, not from the freshly loaded file.
				main.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reload));
				return true;
			}
		} else if (!(sender instanceof Player)) {
			//Reloads Message
			String reload = main.getConfig().getString("Reload");
			main.reloadConfig();
			main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', reload));
			return true;
		}
		return true;

	}

}
