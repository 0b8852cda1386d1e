/*
 * Checks the xpamount replies on a loaded plug-in. Admin holds withdraw, amount and amount.others
 * with 100 points, and Notch holds 352, the first point of level 16. A last test runs a withdrawal
 * on this setup.
 */
package xyz.renteza.experiencewithdraw;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.renteza.experiencewithdraw.de.tr7zw.itemnbtapi.NBTItem;

class mainTest {
	static final String TAG = ChatColor.DARK_AQUA + "ExperienceWithdraw>" + ChatColor.AQUA;

	@TempDir
	File folder;
	Server server;
	Player admin;

	@BeforeEach
	void enable() throws Exception {
		server = new Server(folder);
		server.load();
		admin = server.join("Admin", "experiencewithdraw.withdraw", "experiencewithdraw.amount", "experiencewithdraw.amount.others");
		new ExperienceManager(admin).setTotalExperience(100);
		new ExperienceManager(server.join("Notch")).setTotalExperience(352);
	}

	@Test
	void xpamountForOneselfAndForAnotherByPrefix() {
		server.dispatchCommand(admin, "xpamount");
		// "no" equals no player's name, so the stub server's case-insensitive prefix search finds
		// Notch.
		server.dispatchCommand(admin, "xpamount no");
		assertEquals(Arrays.asList(TAG + "You currently have 100XP", TAG + "Notch currently has 352XP"), admin.messages);
	}

	@Test
	void xpamountErrorReplies() {
		server.dispatchCommand(admin, "xpamount Herobrine");
		server.dispatchCommand(admin, "xpamount Admin Notch");
		assertEquals(Arrays.asList(TAG + "That player is not online", TAG + "Correct usage: /xpamount OR /xpamount [username]"), admin.messages);

		Player guest = server.join("Guest");
		server.dispatchCommand(guest, "xpamount");
		server.dispatchCommand(guest, "xpamount Notch");
		// Guest lacks both permissions, so the lookup for oneself and the lookup for another
		// player get the same refusal.
		assertEquals(Arrays.asList(TAG + "You don't have the required permission", TAG + "You don't have the required permission"), guest.messages);

		List<String> console = new ArrayList<>();
		server.dispatchCommand(console::add, "xpamount");
		// The bare usage line shows that this console line returned false; the player cases above
		// got no such line.
		assertEquals(Arrays.asList(TAG + "You are not a player!", "/xpamount OR /xpamount [username]"), console);
	}

	@Test
	void xpwithdrawThrough003sMain() {
		// Taking 50 of Admin's 100 leaves 50 points and a bottle tagged 50 in slot 0.
		server.dispatchCommand(admin, "xpwithdraw 50");
		assertEquals(50, new NBTItem(admin.getInventory().getItem(0)).getInteger("XpContained"));
		assertEquals(50, new ExperienceManager(admin).getTotalExperience());
	}
}
