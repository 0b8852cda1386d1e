// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_AQUA('3'), GRAY('7'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
