// The server's part for the edition jar on the class path (README.md).
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

Server server = new Server(new File("plugins"));
JavaPlugin plugin = server.load();
Player player = server.join("Steve", "experiencewithdraw.withdraw", "experiencewithdraw.amount",
		"experiencewithdraw.amount.others", "experiencewithdraw.reload");
player.setLevel(20);
server.dispatchCommand(player, "xpwithdraw 100");
server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(0)));
server.dispatchCommand(player, "xpamount");
plugin.onDisable();
/exit
