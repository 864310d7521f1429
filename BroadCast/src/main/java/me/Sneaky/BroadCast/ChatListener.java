/*
 * Highlights mentions in chat. When the Sound option is on, each online player whose name appears
 * in a message has that name swapped for the colored Replace-Name text and hears a piano note at
 * their own location.
 */
package me.Sneaky.BroadCast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	private Main main;
	
	public ChatListener (Main main) {
		this.main = main;
	}
	@EventHandler
	public void onMention (AsyncPlayerChatEvent event) {
		if (main.getConfig().getBoolean("Sound")) {
			for (Player player: Bukkit.getOnlinePlayers()) {
				if (event.getMessage().contains(player.getName())) {
					String replacedName = main.getConfig().getString("Replace-Name");
					replacedName = replacedName.replaceAll("%name%", player.getName());
					// The name is matched case-sensitively and every occurrence is replaced.
					// Appending RESET stops the highlight's colors from running into the rest of
					// the message.
					event.setMessage(event.getMessage().replace(player.getName(), ChatColor.translateAlternateColorCodes('&', replacedName + ChatColor.RESET)));
					player.playNote(player.getLocation(), Instrument.PIANO, Note.natural(1, Note.Tone.A));
				}
			}
		}	
	}	
}
