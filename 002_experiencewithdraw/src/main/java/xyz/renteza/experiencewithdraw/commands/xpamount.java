/*
 * Answers the xpamount command by reporting total experience points, either the sender's own or
 * those of an online player named in the single argument. The command is gated by the
 * EnableXpAmount config flag, which defaults to true when the key is absent. Each argument count
 * gets its own permission check or usage reply. Console senders are refused before the config is
 * read.
 */
package xyz.renteza.experiencewithdraw.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.renteza.experiencewithdraw.ExperienceManager;
import xyz.renteza.experiencewithdraw.main;

public class xpamount implements CommandExecutor {

	public xpamount(main pl) {
		plugin = pl;
	}

	private main plugin;

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Returning false lets Bukkit show the command's usage text; every player path returns
		// true.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>"
					+ ChatColor.AQUA + "You are not a player!");
			return false;
		}
		if (plugin.getConfig().getBoolean("EnableXpAmount", true)) {
			Player player = (Player) sender;
			if (args.length == 0) {
				if (player.hasPermission("experiencewithdraw.amount")) {
					// The manager wraps the player and computes the total across levels rather
					// than the progress within the current level.
					ExperienceManager expman = new ExperienceManager(player);
					player.sendMessage(ChatColor.DARK_AQUA
							+ "ExperienceWithdraw>" + ChatColor.AQUA
							+ "You currently have "
							+ expman.getTotalExperience() + "XP");
				} else {
					player.sendMessage(ChatColor.DARK_AQUA
							+ "ExperienceWithdraw>" + ChatColor.AQUA
							+ "You dont have the required permissions!");
				}
			}
			if (args.length == 1) {
				if (player.hasPermission("experiencewithdraw.amount.others")) {
					// Bukkit.getPlayer matches online players only, so offline names end up in the
					// null branch.
					Player target = Bukkit.getPlayer(args[0]);
					// the named player is not online
					if (target == null) {
						player.sendMessage(ChatColor.DARK_AQUA
								+ "ExperienceWithdraw>" + ChatColor.AQUA
								+ "Player not valid!");
					} else {
						ExperienceManager expman = new ExperienceManager(target);
						player.sendMessage(ChatColor.DARK_AQUA
								+ "ExperienceWithdraw>" + ChatColor.AQUA
								+ target.getDisplayName()
								+ " currently has "
								+ expman.getTotalExperience() + "XP");
					}
				} else {
					player.sendMessage(ChatColor.DARK_AQUA
							+ "ExperienceWithdraw>" + ChatColor.AQUA
							+ "Player not valid!");
				}
			}
			// With one argument and no others permission, the else branch above has already
			// replied, so this sends a second message.
			if(args.length == 1 && !player.hasPermission("experiencewithdraw.amount.others")){
				 player.sendMessage(ChatColor.DARK_AQUA+"ExperienceWithdraw>"+ChatColor.AQUA+"You don't have  required permission");
			}
			// Two or more arguments fall through both blocks above and only get the usage hint.
			if (args.length > 1) {
				player.sendMessage(ChatColor.DARK_AQUA+"ExperienceWithdraw>"+ChatColor.AQUA+"Correct usage: /xpamount OR /xpamount [username]");
				 
			}
			return true;
		} else {
			// The sender was already confirmed to be a Player at the top, so this cast cannot
			// fail.
			Player player = (Player) sender;
			player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>"
					+ ChatColor.AQUA + "This feature is not enabled!");
			return true;
		}

	}

}
