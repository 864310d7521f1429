/*
 * Opens a 54-slot "Reports:" inventory for in-game players holding the reports permission. It also
 * treats any inventory titled like the one held by a Reports object as read-only: a click there is
 * cancelled, the clicked stack is removed and the view closes. The compared inventory comes from
 * the inv field, copied from Reports when the object is built.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ReportsGUI implements CommandExecutor, Listener {
	private Main main;
	
	public ReportsGUI(Main main) {
		this.main = main;
	}
	
	public ReportsGUI() {
	}
	Reports report = new Reports();
	
	
	
	/**
	 * Field initializers run top to bottom, so report exists before this line reads its inv.
	 */
	Inventory inv = report.inv;
	 @EventHandler
	    public void onInventoryClick(InventoryClickEvent event) {
	        Player player = (Player) event.getWhoClicked();
	        ItemStack clicked = event.getCurrentItem();
	        Inventory inventory = event.getInventory();
	        
	        // Inventories are matched by title, ignoring case, not by instance.
	        if (inventory.getName().equalsIgnoreCase(inv.getName())) {
	        	// Cancelling keeps the item from being moved into the player's hands. removeItem
	        	// then takes a matching stack out of the viewed inventory.
	        	event.setCancelled(true);
	        	if (clicked != null) {
	        		inventory.removeItem(clicked);
	        	}
	        	player.closeInventory();
	        }
	        
	    }
	public void gui(Player player) {
		// 9 * 6 gives six rows of nine, which is 54 slots, the size of a double chest.
		Inventory inv = Bukkit.createInventory(null, 9 * 6, ChatColor.translateAlternateColorCodes('&', "&cReports:"));
		Reports.inventoryGUI.get(inv);
		
		
		
		player.openInventory(inv);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getLabel().equalsIgnoreCase("reports")) {
		}
		// Non-players are refused here, before the cast to Player below.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry! &7You have to be in-game to do that!"));
			return true;
		}
		Player player = (Player) sender;
		if (!sender.hasPermission("alertsplus.reports")) {
			String noperm = main.getConfig().getString("No-Permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			return true;
		}
		gui(player);
		return true;
	
}
}
