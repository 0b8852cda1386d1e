/*
 * Handles the xpreload command, letting a player with the reload permission re-read config.yml
 * from disk. Later getConfig calls, such as the EnableXpAmount check, then see the edited values.
 */
package xyz.renteza.experiencewithdraw;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class xpreload implements CommandExecutor {

    public xpreload(main instance) {
        plugin = instance;
    }

    private main plugin;
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players may reload; console use returns false, which makes Bukkit print the usage
        // text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_AQUA+"ExperienceWithdraw>"+"You are not a player!");
            return false;
        }
        Player player = (Player) sender;
        if(player.hasPermission("experiencewithdraw.reload")){
        	// Replaces the in-memory configuration with the file's current contents.
        	plugin.reloadConfig();
        	player.sendMessage(ChatColor.DARK_AQUA+"ExperienceWithdraw>"+ChatColor.AQUA+"Successfully reloaded the config file!");
        }else{
        	player.sendMessage(ChatColor.DARK_AQUA+"ExperienceWithdraw>"+ChatColor.AQUA+"You dont have the correct permissions!");
        }
        return true;
        
    }
    
}
