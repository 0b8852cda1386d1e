// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A class holding the tags itself; Bukkit's ItemMeta is an interface without customTags.
 */
public class ItemMeta implements Cloneable {
	// the item's custom NBT tags
	public final Map<String, Object> customTags = new HashMap<>();
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName)
				&& customTags.equals(((ItemMeta) other).customTags);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.customTags.putAll(customTags);
		return copy;
	}
}
