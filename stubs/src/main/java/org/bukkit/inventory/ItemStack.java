// Stand-in for the Bukkit server API: an item in an inventory slot.
package org.bukkit.inventory;

/**
 * Equality is identity here; Bukkit compares type, amount and meta.
 */
public class ItemStack {
}
