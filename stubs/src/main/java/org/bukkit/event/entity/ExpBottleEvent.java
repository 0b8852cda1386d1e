// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, not a ProjectileHitEvent.
 */
public class ExpBottleEvent {
	private final Entity entity;
	private int experience;

	public ExpBottleEvent(Entity entity, int experience) {
		this.entity = entity;
		this.experience = experience;
	}

	public Entity getEntity() {
		return entity;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}
}
