/*
 * Toggles vanish for senders with the hide permission. The first use hides the sender from every
 * player online at that moment and gives them a long invisibility effect. The next use shows them
 * again and removes the effect. Vanished players are tracked by name in hidden. A non-player
 * sender is refused only when the command label is hide.
 */
package me.Sneaky.BroadCast.Commands;

import java.util.HashSet;
import java.util.Set;

import me.Sneaky.BroadCast.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vanish implements CommandExecutor {
	private Main main;
	
	public Vanish(Main main) {
		this.main = main;
	}
	/**
	 * The names of the vanished players: a player's first use hides them, their next shows them.
	 */
	public Set<String> hidden = new HashSet<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ((sender instanceof Player)) {
		} else {
			if (cmd.getLabel().equalsIgnoreCase("hide")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSorry! &7" + "You have to be in-game to do that!"));
				return true;
			}
		}
		if (!(sender.hasPermission("alertsplus.hide"))) {
			String noperm = main.getConfig().getString("No-Permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',noperm));
		} else {
		if (!hidden.contains(sender.getName())) {
			hidden.add(sender.getName());
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7You are now vanished!"));

			// Only players online now are hidden from. The loop also runs for the sender, who is
			// included in the online list.
			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {

				allPlayers.hidePlayer(p);
				// The effect is reapplied on each pass. 1000000 ticks at 20 ticks a second is
				// 50000 seconds, about 13.9 hours.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 100));

			}
			return true;
		}
		if (hidden.contains(sender.getName())) {
			hidden.remove(sender.getName());
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7You are no-longer vanished!"));

			for (Player allPlayers : Bukkit.getServer().getOnlinePlayers()) {
				
				
				// showPlayer undoes the earlier hidePlayer for each online player. Removing
				// invisibility inside the loop repeats each pass with the same result.
				allPlayers.showPlayer(p);
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
			}
			return true;
		}
		}
		return true;
		
	}

	

}
