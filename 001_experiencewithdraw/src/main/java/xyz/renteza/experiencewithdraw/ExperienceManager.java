package xyz.renteza.experiencewithdraw;

import org.bukkit.entity.Player;

public class ExperienceManager {

	public ExperienceManager(Player player) {
		this.player = player;
	}

	private Player player;

	// the points that take a player from this level to the next one.
	private static int toNextLevel(int level) {
		if (level <= 15) return 2 * level + 7;
		if (level <= 30) return 5 * level - 38;
		return 9 * level - 158;
	}

	// the player's experience as the game counts it, from the level and the progress bar.
	public int getTotalExperience() {
		int total = 0;
		for (int level = 0; level < player.getLevel(); level++) total += toNextLevel(level);
		return total + Math.round(player.getExp() * toNextLevel(player.getLevel()));
	}

	// sets the level and progress bar that hold exactly xp points.
	public void setTotalExperience(int xp) {
		int level = 0;
		while (xp >= toNextLevel(level)) xp -= toNextLevel(level++);
		player.setLevel(level);
		player.setExp((float) xp / toNextLevel(level));
	}
}
