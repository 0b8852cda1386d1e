/*
 * Covers the config.yml switch behind xpamount and the xpreload command. Setup builds the server
 * without enabling the plug-in, so a test can write a config first and then call load(). The file
 * lives in a folder named after the plug-in, under the temporary plug-ins folder. Admin holds all
 * four permissions and 100 points, while players joined inside a test get only the permissions
 * they are given.
 */
package xyz.renteza.experiencewithdraw;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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
	File config;
	Server server;
	Player admin;

	@BeforeEach
	void join() {
		config = new File(folder, "ExperienceWithdraw/config.yml");
		server = new Server(folder);
		admin = server.join("Admin", "experiencewithdraw.withdraw", "experiencewithdraw.amount",
				"experiencewithdraw.amount.others", "experiencewithdraw.reload");
		new ExperienceManager(admin).setTotalExperience(100);
	}

	void write(String yml) throws Exception {
		Files.write(config.toPath(), yml.getBytes());
	}

	@Test
	void firstEnableWritesConfigAndXpreloadAppliesAnEdit() throws Exception {
		server.load();
		assertEquals("EnableXpAmount: true", new String(Files.readAllBytes(config.toPath())).trim());
		Player member = server.join("Member", "experiencewithdraw.amount");
		server.dispatchCommand(member, "xpamount");
		server.dispatchCommand(member, "xpamount Admin");
		// The single "xpamount Admin" line gives both of the last two replies.
		assertEquals(Arrays.asList(TAG + "You currently have 0XP", TAG + "Player not valid!",
				TAG + "You don't have  required permission"), member.messages);
		server.dispatchCommand(admin, "xpamount");
		write("EnableXpAmount: false");
		server.dispatchCommand(admin, "xpreload");
		server.dispatchCommand(admin, "xpamount");
		assertEquals(Arrays.asList(TAG + "You currently have 100XP", TAG + "Successfully reloaded the config file!",
				TAG + "This feature is not enabled!"), admin.messages);

		Player guest = server.join("Guest", "experiencewithdraw.amount.others");
		write("EnableXpAmount: true");
		// Guest lacks the reload permission, so the true just written stays on disk only, and the
		// false already loaded still answers xpamount.
		server.dispatchCommand(guest, "xpreload");
		server.dispatchCommand(guest, "xpamount");
		assertEquals(Arrays.asList(TAG + "You dont have the correct permissions!", TAG + "This feature is not enabled!"), guest.messages);
	}

	@Test
	void enableKeepsAValueAlreadyInTheConfig() throws Exception {
		config.getParentFile().mkdirs();
		// load() keeps this false, since defaults are only added for keys the file lacks.
		write("EnableXpAmount: false\n");
		server.load();
		assertEquals("EnableXpAmount: false", new String(Files.readAllBytes(config.toPath())).trim());
		server.dispatchCommand(admin, "xpamount");
		assertEquals(Arrays.asList(TAG + "This feature is not enabled!"), admin.messages);
	}

	@Test
	void xpwithdrawThroughNewXpwithdrawThis() throws Exception {
		server.load();
		// Withdrawing 50 of Admin's 100 leaves 50 points and a bottle tagged 50.
		server.dispatchCommand(admin, "xpwithdraw 50");
		assertEquals(50, new NBTItem(admin.getInventory().getItem(0)).getInteger("XpContained"));
		assertEquals(50, new ExperienceManager(admin).getTotalExperience());
	}
}
