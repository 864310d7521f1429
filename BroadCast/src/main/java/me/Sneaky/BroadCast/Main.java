/*
 * Plugin entry point that sets everything up when the server enables it: it registers chat and
 * scoreboard listeners, loads the configuration with defaults, then binds each command name to an
 * executor. Every handler receives this plugin instance and reads its messages and prefixes from
 * the shared configuration.
 */
package me.Sneaky.BroadCast;

import me.Sneaky.BroadCast.Commands.Alert;
import me.Sneaky.BroadCast.Commands.Clear;
import me.Sneaky.BroadCast.Commands.Help;
import me.Sneaky.BroadCast.Commands.Reload;
import me.Sneaky.BroadCast.Commands.ReportsGUI;
import me.Sneaky.BroadCast.Commands.Spec;
import me.Sneaky.BroadCast.Commands.Staff;
import me.Sneaky.BroadCast.Commands.StopChat;
import me.Sneaky.BroadCast.Commands.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	FileConfiguration config;
	

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new Chat(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ScoreboardClass(this), this);
		// Missing keys fall back to the bundled config defaults, and saveDefaultConfig then writes
		// config.yml only if no file exists yet.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		// getCommand returns null for a name not declared in plugin.yml, so each of these names
		// must be declared there.
		getCommand("clearchat").setExecutor(new Clear(this));
		getCommand("areload").setExecutor(new Reload(this));
		getCommand("sc").setExecutor(new Staff(this));
		getCommand("alert").setExecutor(new Alert(this));
		getCommand("alerts").setExecutor(new Help(this));
		getCommand("hide").setExecutor(new Vanish(this));
		getCommand("spec").setExecutor(new Spec(this));
		// Mutechat and reports are each one instance, both executor and listener.
		StopChat stopChat = new StopChat(this);
		Bukkit.getServer().getPluginManager().registerEvents(stopChat, this);
		getCommand("mutechat").setExecutor(stopChat);
		ReportsGUI reportsGUI = new ReportsGUI(this);
		Bukkit.getServer().getPluginManager().registerEvents(reportsGUI, this);
		getCommand("reports").setExecutor(reportsGUI);
	}
	public void onDisable() {
	}
}
