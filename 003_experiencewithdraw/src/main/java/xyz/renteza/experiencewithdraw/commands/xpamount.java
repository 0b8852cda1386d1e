/*
 * Answers the /xpamount command by reporting a total experience figure from an ExperienceManager
 * built around the queried player. With no arguments it reports the sender's own total and needs
 * experiencewithdraw.amount. With one argument it reports the named online player's total and
 * needs experiencewithdraw.amount.others. Non-player senders are refused, and more arguments get a
 * usage hint.
 */
package xyz.renteza.experiencewithdraw.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.renteza.experiencewithdraw.ExperienceManager;

public class xpamount implements CommandExecutor {

	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	    	
	    	if (!(sender instanceof Player)) {
	    		sender.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "You are not a player!");
	    		// Returning false makes Bukkit also show the command's usage text from the plugin
	    		// description, unlike every later return, which is true.
	    		return false;
	    		
	    	}	
	    		Player player = (Player) sender;	
	    			// The three argument-count checks are separate ifs, but their conditions never
	    			// overlap, so only one branch runs per call.
	    			if (args.length == 0) {
	  	              if (player.hasPermission("experiencewithdraw.amount")) {
	  	                  ExperienceManager expman = new ExperienceManager(player);
	  	                  player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "You currently have " + expman.getTotalExperience() + "XP");
	  	              } else {
	  	                  player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "You don't have the required permission");
	  	              }
	  	          }
	  	          if (args.length == 1) {
	  	              if (player.hasPermission("experiencewithdraw.amount.others")) {
	  	                  // The name is looked up among online players only, giving null when none
	  	                  // matches, hence the check below.
	  	                  Player target = Bukkit.getPlayer(args[0]);
	  	                  if (target == null) {
	  	                      player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "That player is not online");
	  	                      return true;
	  	                  }
	  	                  ExperienceManager expman = new ExperienceManager(target);
	  	                  player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + target.getDisplayName() + " currently has " + expman.getTotalExperience() + "XP");
	  	              } else {
	  	                  player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "You don't have the required permission");
	  	              }
	  	          }
	  	          if (args.length > 1) {
	  	              player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA + "Correct usage: /xpamount OR /xpamount [username]");
	  	          }
	  	      
	    	// Permission failures also return true, so Bukkit never adds its usage text to those
	    	// replies.
	    	return true;
	    }
}
