/*
 * Enables the plugin by linking its two commands to their executors and registering an xpwithdraw
 * listener, and logs its name and version on enable and disable.
 */
package xyz.renteza.experiencewithdraw;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.renteza.experiencewithdraw.commands.xpamount;
import xyz.renteza.experiencewithdraw.commands.xpwithdraw;

public class main extends JavaPlugin { 
	 public void onEnable(){
	        // The listener and the command executor are two separate xpwithdraw objects, so they
	        // share no instance fields.
	        getServer().getPluginManager().registerEvents(new xpwithdraw(), this);
				// getCommand returns null for a name missing from the plugin description, so both
				// commands must be declared there.
				getCommand("xpwithdraw").setExecutor(new xpwithdraw());
				getCommand("xpamount").setExecutor(new xpamount());
	        PluginDescriptionFile pdfFile = this.getDescription();
	        Logger logger = Logger.getLogger("Minecraft");
	        logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been enabled");
	    }
	    
	    public void onDisable(){
	        PluginDescriptionFile pdfFile = this.getDescription();
	        Logger logger = Logger.getLogger("Minecraft");
	        logger.info(pdfFile.getName() + pdfFile.getVersion() + "has been disabled");
	    }

	
		
}
