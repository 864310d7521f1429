/*
 * Shows an in-game player a fixed, color-formatted list of the plugin's commands, framed by gold
 * strikethrough bars. Any other sender, such as the console, gets the configured No-Permission
 * text instead. Color codes are translated with the BungeeCord ChatColor.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor {
	private Main main;
	
	public Help(Main main) {
		this.main = main;
}
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("alerts") && p.hasPermission("alertsplus.help") ) {
			}
			// &6 makes the bar gold and &m strikes it through, so the equals signs show as a solid
			// line.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m===================================================="));
			p.sendMessage("");
			// The leading spaces roughly center the title over the bars. &l&n make it bold and
			// underlined.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"      &l&nAlertsPlus"));
			// Translating an empty string gives an empty line, whatever the code character is.
			p.sendMessage(ChatColor.translateAlternateColorCodes('*',""));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/alert (message) &7&o(Message Gets Broadcasted)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/alerts &7&o(Shows This Message)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/hide [toggle] &7&o(Vanish's You)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/mutechat [on/off] &7&o(Mutes Global Chat)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/clearchat &7&o(Clears Chat)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/areload &7&o(Reloads The Config)"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"  &e» &r&l/sc (message) &7&o(Message gets send to staff)"));
			p.sendMessage("");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m===================================================="));
		} else {
			String noperm = main.getConfig().getString("No-Permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',noperm));
		}
		// Every path returns true, so the server never adds the command's usage text from
		// plugin.yml.
		return true;
		}

}
