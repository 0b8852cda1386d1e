// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
