// Stand-in for the Bukkit server API: colour codes, handed on to BungeeCord's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final net.md_5.bungee.api.ChatColor RESET = net.md_5.bungee.api.ChatColor.RESET;

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
