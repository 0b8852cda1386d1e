package xyz.renteza.experiencewithdraw.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.renteza.experiencewithdraw.ExperienceManager;
import xyz.renteza.experiencewithdraw.main;
import xyz.renteza.experiencewithdraw.de.tr7zw.itemnbtapi.NBTItem;

public class xpwithdraw implements CommandExecutor,Listener{

	public xpwithdraw() {
	}

	public xpwithdraw(main pl) {
		plugin = pl;
	}

	private main plugin;
	
	// /xpwithdraw [xpamount] //
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
		{
		    if (sender instanceof Player) {
		    	
		    	Player player = (Player) sender;
		    	
		    	if (args.length == 0) return false; //no amount given, show the usage.
		    	int xp;
		    	try {
		    		xp = Integer.parseInt(args[0]); //retrieve the amount of xp that should be withdrawn from the first argument. 
		    	} catch (NumberFormatException ex) {
		    		return false;
		    	}
		    	if (xp < 0) return false;
		    	if(player.hasPermission("experiencewithdraw.withdraw"))
		    	{
		    		
		    			    		
		    		ExperienceManager expman = new ExperienceManager(player); //create a new experiencemanager for the player who sent the command.
		    		
		    		
		    		if(expman.getTotalExperience() >= xp) {
		    			
		    			expman.setTotalExperience(expman.getTotalExperience() - xp); //remove the withdrawn xp from the player.
		    			
		    			ItemStack xpbottle = new ItemStack(Material.EXP_BOTTLE); //creates an itemstack. 
		    			
		    			ItemMeta meta = xpbottle.getItemMeta(); //get the metadata of the new xpbottle. All custom information is stored in itemmeta such as time, lore, name etc.
		    			meta.setDisplayName(ChatColor.DARK_AQUA +"ExperienceBottle "+ xp + "XP" + ChatColor.GRAY + " >>Right Click<<"); //set the name of the experience bottle with a custom color code.
		    			xpbottle.setItemMeta(meta); //update the xpbottle's meta so the new name is updated too. 
		    			
		    			NBTItem nbti = new NBTItem(xpbottle);  //nbtitem's store additional data with an item in NBT (what minecraft uses to store additional data)
		    			nbti.setInteger("XpContained", xp);  //set the amount of xp the bottle will contain. 
		    			
		    			player.getPlayer().getInventory().addItem(nbti.getItem()); //add the item to the players inventory. 
		   			 	sender.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA +"Successfully withdrew " + xp + "xp"); 
		    		}else
		    		{
		    			player.sendMessage(ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA +"You do not have enough xp to do that!");
		    		}
		    		
		        	
		        
		      }else
		      {
		    	  player.sendMessage(ChatColor.DARK_AQUA +"DGPESSENTIALS>" + ChatColor.AQUA +"You do not have the required permissions!");
		    	  
		      }
		    
		    }else 
		    {sender.sendMessage(ChatColor.DARK_AQUA +"DGPESSENTIALS>"+ "You are not a player!");
		    return false; }
		    
		    
		    
		
		return true;
	}
	
	
	@EventHandler(priority=EventPriority.HIGH) //listener for thrown experience bottles.
	public void onBottleThrow(ExpBottleEvent e) { //bottles whose entity name lacks "o'" give no experience.
		if(!e.getEntity().getName().contains("o'")) {
		
		e.setExperience(0);
		
	}
	}
	
	@EventHandler(priority=EventPriority.HIGH) //allow the player to use the xp bottle.
	public void onPlayerUse(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (event.getItem() == null) return; //nothing in hand.
		ExperienceManager expman = new ExperienceManager(p); //manages the player's xp.
		NBTItem nbti = new NBTItem(event.getItem());  //nbt items store custom metadata with using itemstacks, we use an NBTApi in order to get the metadatal
		
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) { 
			if(event.getItem().isSimilar(nbti.getItem()) && nbti.getInteger("XpContained") > 0) {
				event.setCancelled(true); //the bottle is redeemed, not thrown.
				if (!consumeBottle(p, event.getItem())) return;
				expman.setTotalExperience(expman.getTotalExperience() + nbti.getInteger("XpContained")); //set the players xp to their own xp + the xp from the bottle.
				p.sendMessage(ChatColor.YELLOW + "+"+ nbti.getInteger("XpContained") + "XP"); //send the player a message containing the xp they have received.
			}
		}
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR)
		{
			if(event.getItem().isSimilar(nbti.getItem()) && nbti.getInteger("XpContained") > 0) {
				event.setCancelled(true); //the bottle is redeemed, not thrown.
				if (!consumeBottle(p, event.getItem())) return;
				expman.setTotalExperience(expman.getTotalExperience() + nbti.getInteger("XpContained")); //set the players xp to their own xp + the xp from the bottle.
				p.sendMessage(ChatColor.YELLOW + "+"+ nbti.getInteger("XpContained") + "XP"); //send the player a message containing the xp they have received.
			}
		}
	
		}
	
	//removes one of the used bottles from the player's inventory, returns false if none could be removed.
	private boolean consumeBottle(Player p, ItemStack bottle) {
		ItemStack one = bottle.clone();
		one.setAmount(1);
		return p.getInventory().removeItem(one).isEmpty();
	}
		
	
}
