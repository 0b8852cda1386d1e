// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit;

public enum Material {
	EXP_BOTTLE
}
