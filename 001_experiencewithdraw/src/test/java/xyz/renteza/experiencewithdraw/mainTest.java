/*
 * Drives the withdraw plug-in end to end on the stub server. Each test gets a fresh server over a
 * temporary plug-ins folder, the plug-in enabled from plugin.yml, and a player Steve with only the
 * withdraw permission and 1000 points. Commands go through dispatchCommand and events through the
 * plug-in manager. The checks read the inventory, the XpContained tag, the replies kept in
 * messages, and the points ExperienceManager rebuilds from level and bar.
 */
package xyz.renteza.experiencewithdraw;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.renteza.experiencewithdraw.de.tr7zw.itemnbtapi.NBTItem;

class mainTest {
	static final String TAG = ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA;

	@TempDir
	File folder;
	Server server;
	Player player;

	@BeforeEach
	void enable() throws Exception {
		// load() has to come before any dispatch, because until a plug-in is loaded
		// dispatchCommand treats every line as unknown.
		server = new Server(folder);
		server.load();
		player = server.join("Steve", "experiencewithdraw.withdraw");
		// 1000 points become level 26 with 3 points of its 92-point bar (997 + 3), which reads
		// back as exactly 1000.
		new ExperienceManager(player).setTotalExperience(1000);
	}

	int total(Player p) {
		return new ExperienceManager(p).getTotalExperience();
	}

	@Test
	void withdrawPutsTheXpIntoANamedBottle() {
		server.dispatchCommand(player, "xpwithdraw 1000");
		ItemStack bottle = player.getInventory().getItem(0);
		assertEquals(ChatColor.DARK_AQUA + "ExperienceBottle 1000XP" + ChatColor.GRAY + " >>Right Click<<",
				bottle.getItemMeta().getDisplayName());
		assertEquals(1000, new NBTItem(bottle).getInteger("XpContained"));
		assertEquals(0, total(player));
		assertEquals(TAG + "Successfully withdrew 1000xp", player.messages.get(0));
	}

	@Test
	void rightClickRedeemsOneBottleAndLeavesAPlainOneAlone() throws Exception {
		server.dispatchCommand(player, "xpwithdraw 100");
		server.dispatchCommand(player, "xpwithdraw 100");
		// Each action uses slot 0, so once the first bottle is used up, the second bottle, next in
		// the list, is the one redeemed; 800 + 2 × 100 gives back 1000.
		for (Action action : Action.values()) {
			PlayerInteractEvent use = new PlayerInteractEvent(player, action, player.getInventory().getItem(0));
			server.getPluginManager().callEvent(use);
			assertTrue(use.isCancelled());
		}
		assertNull(player.getInventory().getItem(0));
		assertEquals(1000, total(player));
		// Replies 0 and 1 answer the two withdrawals, so reply 3 is the second redeem's.
		assertEquals(ChatColor.YELLOW + "+100XP", player.messages.get(3));

		PlayerInteractEvent plain = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, new ItemStack(Material.EXP_BOTTLE));
		server.getPluginManager().callEvent(plain);
		assertFalse(plain.isCancelled());
		assertEquals(1000, total(player));
	}

	@Test
	void thrownBottleGivesNoXpUnlessItsNameHasOApostrophe() throws Exception {
		ExpBottleEvent withdrawn = new ExpBottleEvent(new Entity("ExperienceBottle"), 7);
		ExpBottleEvent enchanting = new ExpBottleEvent(new Entity("Bottle o' Enchanting"), 7);
		server.getPluginManager().callEvent(withdrawn);
		server.getPluginManager().callEvent(enchanting);
		assertEquals(0, withdrawn.getExperience());
		assertEquals(7, enchanting.getExperience());
	}

	@Test
	void withdrawErrorPaths() {
		List<String> console = new ArrayList<>();
		// console::add is a sender that only collects replies; a false return makes
		// Command.execute add the usage line after the reply.
		assertFalse(server.dispatchCommand(console::add, "xpwithdraw 1"));
		assertEquals(Arrays.asList(ChatColor.DARK_AQUA + "DGPESSENTIALS>You are not a player!", "/xpwithdraw [xpamount]"), console);

		for (String line : new String[] {"xpwithdraw", "xpwithdraw ten", "xpwithdraw -5"}) {
			assertFalse(server.dispatchCommand(player, line));
			assertEquals("/xpwithdraw [xpamount]", player.messages.remove(0));
		}
		server.dispatchCommand(player, "xpwithdraw 1001");
		assertEquals(TAG + "You do not have enough xp to do that!", player.messages.remove(0));

		Player guest = server.join("Guest");
		server.dispatchCommand(guest, "xpwithdraw 0");
		assertEquals(Arrays.asList(ChatColor.DARK_AQUA + "DGPESSENTIALS>" + ChatColor.AQUA + "You do not have the required permissions!"), guest.messages);
	}

	@Test
	void totalFollowsTheThreeLevelBands() {
		// Level 30 starts at 1395 points and its bar spans 5*30-38 = 112, so half a bar gives
		// 1451. The values 1394 and 351 sit one point below the starts of levels 30 and 16 (1395
		// and 352), and every pair must come back unchanged.
		player.setLevel(30);
		player.setExp(0.5f);
		assertEquals(1451, total(player));
		int[][] totalsAndLevels = {{351, 15}, {1394, 29}, {1395, 30}, {5000, 48}};
		for (int[] expected : totalsAndLevels) {
			new ExperienceManager(player).setTotalExperience(expected[0]);
			assertEquals(expected[1], player.getLevel());
			assertEquals(expected[0], total(player));
		}
	}
}
