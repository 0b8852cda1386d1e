// Stand-in for the Minecraft server's API (Bukkit).
// The host's part: new Server(pluginsFolder), load() and join(name, permissions).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new Server replaces the one Bukkit.getPlayer uses, unlike Bukkit, which throws when
		// its server is set a second time.
		Bukkit.server = this;
	}

	// Enables the plug-in whose plugin.yml is on the class path, as the server does at start.
	public JavaPlugin load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		Object[] values = {this, description, new File(pluginsFolder, description.getName())};
		String[] names = {"server", "description", "dataFolder"};
		for (int i = 0; i < names.length; i++) {
			Field field = JavaPlugin.class.getDeclaredField(names[i]);
			field.setAccessible(true);
			field.set(plugin, values[i]);
		}
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}

	// An online player by exact name, else by name prefix, ignoring case.
	public Player getPlayer(String name) {
		for (Player player : players)
			if (player.getName().equalsIgnoreCase(name)) return player;
		for (Player player : players)
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
		return null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns the executor's result, unlike Bukkit, which returns true whenever the command
	 * exists.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = plugin == null ? null : plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
