/*
 * Plugin entry point: on enable it hooks the withdraw command and the bottle listeners into the
 * server and logs the plugin's name and version; on disable it logs them again.
 */
package xyz.renteza.experiencewithdraw;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.renteza.experiencewithdraw.commands.xpwithdraw;

public class main extends JavaPlugin
{
	
	  public void onEnable() {
		    getServer().getPluginManager().registerEvents(new xpwithdraw(), this); //register the xp bottle listeners.
		    // This is a separate instance from the listener, and the two share no state, since
		    // withdrawn xp travels on the bottle's NBT tag.
		    getCommand("xpwithdraw").setExecutor(new xpwithdraw());
		    PluginDescriptionFile pdfFile = getDescription();
		    Logger logger = Logger.getLogger("Minecraft");
		    logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + 
		      " has been enabled");
	  }
	  
	  
	  

	   public void onDisable()
	   {
	    PluginDescriptionFile pdfFile = getDescription();
	    Logger logger = Logger.getLogger("Minecraft");
		    logger.info(pdfFile.getName() + pdfFile.getVersion() + 
			      "has been disabled");
	   }
	   
	   
}
