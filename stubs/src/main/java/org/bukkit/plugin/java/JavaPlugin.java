// Stand-in for the Bukkit server API: a plugin, loaded from its jar as plugin.yml describes it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private URLClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;

	/** Creates the plugin's main class from file (a jar or classes folder) and enables it. */
	public static JavaPlugin load(Server server, File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object name : declared.keySet()) {
				plugin.commands.put(name.toString(), new PluginCommand(name.toString()));
			}
		}
		// Bukkit calls onLoad before onEnable; this stub has no onLoad.
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	/** The command declared in plugin.yml, null for any other name. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.findResource("config.yml"));
	}

	/** Writes the jar's config.yml to the data folder unless a config.yml is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			// A jar without config.yml throws NullPointerException here; Bukkit throws
			// IllegalArgumentException.
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
