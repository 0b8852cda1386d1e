// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> slots = new ArrayList<>();

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			slots.add(item.clone());
	}

	public ItemStack getItem(int index) {
		return index < slots.size() ? slots.get(index) : null;
	}

	// Takes each stack's amount from similar stacks; returns, by argument index, what could not be taken.
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftovers = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int wanted = items[i].getAmount();
			for (ItemStack slot : slots) {
				if (wanted == 0 || !slot.isSimilar(items[i])) continue;
				int taken = Math.min(wanted, slot.getAmount());
				slot.setAmount(slot.getAmount() - taken);
				wanted -= taken;
			}
			slots.removeIf(slot -> slot.getAmount() == 0);
			if (wanted > 0) {
				ItemStack left = items[i].clone();
				left.setAmount(wanted);
				leftovers.put(i, left);
			}
		}
		return leftovers;
	}
}
