// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.entity;

public class Entity {
	private final String name;

	public Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
