// Stand-in for the Bukkit server API: the console, which holds every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		Bukkit.getServer().print("[console] " + message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
