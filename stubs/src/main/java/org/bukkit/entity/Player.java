// Stand-in for the Bukkit server API: an online player, with the permission nodes they joined with.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final Location location = new Location();
	private final Set<Player> hidden = new HashSet<>();
	private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	private void show(String line) {
		Bukkit.getServer().print("* " + line);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/**
	 * Only the nodes given at join count, whereas Bukkit also grants nodes through op status and
	 * permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * The location is ignored; Bukkit plays the note at that location.
	 */
	public void playNote(Location location, Instrument instrument, Note note) {
		show(name + " hears " + instrument + " " + note);
	}

	/** A player always sees themselves. */
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			show(name + " no longer sees " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			show(name + " sees " + player.getName() + " again");
		}
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.getType());
		show(name + " gets " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type)) {
			show(name + " loses " + type);
		}
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		show(name + " is in " + gameMode);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show(name + " opens " + inventory);
	}

	public void closeInventory() {
		if (openInventory != null) {
			show(name + " closes " + openInventory.getName());
			openInventory = null;
		}
	}

	/**
	 * This gives null when nothing is open, whereas Bukkit returns an InventoryView, which is
	 * never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
