// Stand-in for the NBT-API's NBTItem: the tags live in the server stand-in's ItemMeta.
package xyz.renteza.experiencewithdraw.de.tr7zw.itemnbtapi;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NBTItem {
	private final ItemStack item;

	public NBTItem(ItemStack item) {
		this.item = item.clone();
	}

	public void setInteger(String key, Integer value) {
		ItemMeta meta = item.getItemMeta();
		meta.customTags.put(key, value);
		item.setItemMeta(meta);
	}

	// 0 when the item has no such tag
	public Integer getInteger(String key) {
		Object value = item.getItemMeta().customTags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public ItemStack getItem() {
		return item.clone();
	}
}
