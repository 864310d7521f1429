// Stand-in for the Bukkit server API: the server in memory, and the console that starts it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final File root;
	private final Consumer<String> out;
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/** A server whose plugins/ folder lies in root, printing each line it shows to out. */
	public Server(File root, Consumer<String> out) {
		this.root = root;
		this.out = out;
		// Each new Server replaces the static one, unlike Bukkit, whose setServer refuses a second
		// server.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		PrintStream stdout = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File("."), stdout::println);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				stdout.println("error: " + e);
			}
		}
		server.stop();
	}

	/** Loads a plugin jar (or classes folder) and enables it. */
	public void load(File file) throws Exception {
		plugins.add(JavaPlugin.load(this, file, new File(root, "plugins")));
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** One console line: join, click, a player's command or chat, or a console command. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(player.getName(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words.length > 1) {
			boolean click = words[0].equals("click");
			Player player = players.get(words[click ? 1 : 0]);
			if (player == null) {
				print("No player " + words[click ? 1 : 0] + " is online");
			} else if (click) {
				click(player, Integer.parseInt(words[2]));
			} else if (words[1].startsWith("/")) {
				dispatch(player, Arrays.copyOfRange(words, 1, words.length));
			} else {
				chat(player, line.trim().substring(words[0].length()).trim());
			}
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1).toLowerCase();
		for (JavaPlugin plugin : plugins) {
			// Only the declared name is matched, with no aliases. Execute here skips the
			// permission check and usage reply that Bukkit's PluginCommand gives.
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	private void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			// Only online players get the chat line; Bukkit also logs chat to the console.
			for (Player online : players.values()) {
				online.sendMessage("<" + player.getName() + "> " + event.getMessage());
			}
		}
	}

	private void click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			print(player.getName() + " has no inventory open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print("* click cancelled: " + player.getName() + ", slot " + slot);
		}
	}

	/** Prints one line of what the server shows. */
	public void print(String line) {
		out.accept(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/** Every online player and the console receive the message. */
	public void broadcastMessage(String message) {
		broadcast(message, null);
		console.sendMessage(message);
	}

	/** Online players holding the permission receive the message. */
	public void broadcast(String message, String permission) {
		for (Player player : players.values()) {
			if (permission == null || player.hasPermission(permission)) {
				player.sendMessage(message);
			}
		}
	}
}
