/*
 * Plugin entry point: on enable it wires the three command executors and a listener, then makes
 * sure config.yml exists on disk with its default values, and logs enable and disable.
 */
package xyz.renteza.experiencewithdraw;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.renteza.experiencewithdraw.commands.xpamount;
import xyz.renteza.experiencewithdraw.commands.xpwithdraw;

public class main extends JavaPlugin {
    public void onEnable(){
    	// The listener and the xpwithdraw executor are two separate instances, so neither sees the
    	// other's fields.
    	getServer().getPluginManager().registerEvents(new xpwithdraw(this), this);
    	getCommand("xpwithdraw").setExecutor(new xpwithdraw(this));
    	getCommand("xpreload").setExecutor(new xpreload(this));
    	getCommand("xpamount").setExecutor(new xpamount(this));

        PluginDescriptionFile pdfFile = this.getDescription();
        configFile = new File(getDataFolder(),"config.yml");
        fileConfig = YamlConfiguration.loadConfiguration(configFile);
        // Writes any missing default keys into config.yml so server owners can edit them.
        registerConfig();
        Logger logger = Logger.getLogger("Minecraft");
        logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been enabled");
        
    } 
    public void onDisable(){
    	 PluginDescriptionFile pdfFile = this.getDescription();
         Logger logger = Logger.getLogger("Minecraft");
         logger.info(pdfFile.getName() + pdfFile.getVersion() + "has been disabled");
         
     }
    File configFile;
	FileConfiguration fileConfig;
	
	private void registerConfig(){
		// Copying defaults before saving is what puts the bundled default values into the saved
		// file.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
}
