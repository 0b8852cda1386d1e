// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event;

public interface Listener {
}
