// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
	/**
	 * This only prints; unlike Bukkit, no blocks or entities are hit.
	 */
	public boolean createExplosion(Location loc, float power) { System.out.println("Explosion der Stärke " + power + " bei " + loc); return true; }
}
