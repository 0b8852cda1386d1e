// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	// set by Server.load()
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	// null unless plugin.yml declares the command
	public Command getCommand(String name) {
		// Exact-case lookup, unlike Bukkit, which lower-cases the name.
		return description.getCommands().get(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	// config.yml of the data folder, over the defaults of the jar's config.yml
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
		if (defaults != null) config.addDefaults(new Yaml().load(defaults));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// Throws here, unlike Bukkit, which logs a failed save instead.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
