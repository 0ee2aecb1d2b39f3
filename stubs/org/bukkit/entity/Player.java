// Stand-in for Bukkit's Player: prints each change he would see.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player extends HumanEntity {
	private final Server server;
	private final Inventory inventory;
	private Inventory openInventory;
	private Location location;
	public Player(String name, Server server, Location location) { super(name); this.server = server; this.location = location; inventory = new Inventory("Inventar von " + name, 36); }
	public Player getPlayer() { return this; }
	public Server getServer() { return server; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Null when no menu is open, unlike Bukkit, which then returns the player's own crafting view.
	 */
	public Inventory getOpenInventory() { return openInventory; }
	public void openInventory(Inventory inventory) { openInventory = inventory; System.out.println(getName() + " öffnet " + inventory); }
	public void closeInventory() { openInventory = null; System.out.println(getName() + " schließt das Inventar"); }
	public void setGameMode(GameMode mode) { System.out.println(getName() + " Spielmodus " + mode); }
	public void setHealth(double health) { System.out.println(getName() + " Leben " + health); }
	public void setFoodLevel(int value) { System.out.println(getName() + " Hunger " + value); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean teleport(Location location) { this.location = location; System.out.println(getName() + " ist bei " + location); return true; }
	/**
	 * Only prints and returns null, unlike Bukkit, which spawns and returns the projectile.
	 */
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) { System.out.println(getName() + " schießt " + projectile.getSimpleName()); return null; }
}
