// Stand-in for Bukkit's ItemStack: a material with its meta and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Returns the stored meta itself, unlike Bukkit, which hands out a copy that only takes effect
	 * through setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta; return true; }
	public void addEnchantment(Enchantment ench, int level) { enchantments.put(ench, level); }
	@Override public String toString() { return type + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"") + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
