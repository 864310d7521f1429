package me.Sneaky.BroadCast.Commands;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class Reports {
	/**
	 * Static, so every Reports instance shares this one map.
	 */
	public static HashMap<Inventory, Object> inventoryGUI = new HashMap<Inventory, Object>();
	
	/**
	 * Made as ReportsGUI.gui makes its window, so clicks in the window /reports opens match its title.
	 */
	Inventory inv = Bukkit.createInventory(null, 9 * 6, ChatColor.translateAlternateColorCodes('&', "&cReports:"));
}
