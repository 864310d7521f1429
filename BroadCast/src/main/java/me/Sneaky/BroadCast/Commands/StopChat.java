/*
 * Keeps a server-wide chat mute in the static flag globalmute, shared by every instance. The
 * mutechat command with on or off sets or clears the flag and announces it to all players using
 * the Mute or UnMute template with %name% filled in. The chat listener cancels messages from
 * players without the bypass permission while the flag is set and tells them why.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class StopChat implements CommandExecutor, Listener {
	private Main main;
	
	public StopChat(Main main) {
		this.main = main;
	}	
	/**
	 * Starts false, so chat is open until someone runs mutechat on.
	 */
	public static boolean globalmute = false;
@EventHandler		
public void OnChat(AsyncPlayerChatEvent e) {
	Player player = e.getPlayer();
	// Holders of alertsplus.bypass pass this branch untouched and chat normally even while chat is
	// muted.
	if (player.hasPermission("alertsplus.bypass")) {
	} else if (globalmute) {
		e.setCancelled(true);
		String cancel = main.getConfig().getString("No-Bypass");
		// %name% is the muted player, so the No-Bypass text can address them directly.
		cancel = cancel.replaceAll("%name%", player.getName());
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', cancel));
	}
}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("mutechat")) {
				if (!(sender.hasPermission("alertsplus.mute"))) {
					String NoPerm = main.getConfig().getString("No-Permission");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPerm));	
					
					return true;
				}
			}
			//if no arguments are provided send usage
			if (args.length != 0) {	
			// The on and off checks are separate. After on, control reaches the off check, which
			// fails and returns true. A first argument other than on or off changes nothing and
			// just returns. Only args[0] is read.
			if (args.length > 0) {
				//if user types on turn on mute
				if (args[0].equalsIgnoreCase("on")) {
					String muteMessage = main.getConfig().getString("Mute");
					muteMessage = muteMessage.replaceAll("%name%", player.getName());
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', muteMessage));
					globalmute = true;
				}//if use types off turn of mute
				if (args.length > 0) {
					if (args[0].equalsIgnoreCase("off")) {
						String broadcast = main.getConfig().getString("UnMute");
						broadcast = broadcast.replaceAll("%name%", player.getName());
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', broadcast));
						globalmute = false;
							return true;
						}//returns if console try's to use mute
							else if(!(sender instanceof Player)) {
								main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry! &7" + "You have to be in-game to do that!"));
				              return true;
							}
							return true;
					}
					}
			return true;
		} else if (args.length == 0){
			//sends usage
			String Usage = main.getConfig().getString("Usage");
			// Reached only when there are no arguments. It shows the shared Usage text from the
			// config.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Usage));
}
		}
		
		
			return true;
		
}

}
