// Stand-in for the Bukkit server API: a titled inventory of slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/** Empties each slot holding one of the items; an empty slot's null item removes nothing. */
	public void removeItem(ItemStack... remove) {
		for (ItemStack item : remove) {
			for (int slot = 0; slot < items.length; slot++) {
				// Clears whole slots; Bukkit subtracts amounts and returns leftovers.
				if (item != null && item.equals(items[slot])) {
					items[slot] = null;
				}
			}
		}
	}

	@Override
	public String toString() {
		return title + " (" + items.length + " slots)";
	}
}
