// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	// empty when the file is missing or unreadable
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> yml = new Yaml().load(reader);
			if (yml != null) config.values.putAll(yml);
		} catch (IOException e) {
			// nothing to load
		}
		return config;
	}
}
