// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Any size is accepted, unlike Bukkit, which throws unless it is a multiple of 9.
	 */
	public Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }
}
