package me.Sneaky.BroadCast;

import me.Sneaky.BroadCast.Commands.Alert;
import me.Sneaky.BroadCast.Commands.Clear;
import me.Sneaky.BroadCast.Commands.Reload;
import me.Sneaky.BroadCast.Commands.Staff;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	FileConfiguration config;
	

	public void onEnable() {
		// Chat is registered before commands, so its listener is active from enable onward.
		Bukkit.getServer().getPluginManager().registerEvents(new Chat(this), this);
		// Copies default config values into the loaded config so keys such as "Usage" and
		// "Staff-Prefix" resolve.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		// Each command name must be declared in the plugin descriptor, or getCommand returns null
		// here.
		getCommand("clearchat").setExecutor(new Clear(this));
		getCommand("areload").setExecutor(new Reload(this));
		getCommand("sc").setExecutor(new Staff(this));
		getCommand("alert").setExecutor(new Alert(this));
	}
	public void onDisable() {
	}
}
