// Stand-in for Bukkit's Inventory: titled slots; adding and clearing print what the owner sees.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private final ItemStack[] items;
	public Inventory(String title, int size) { this.title = title; items = new ItemStack[size]; }
	public String getTitle() { return title; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	/**
	 * Each item takes the first empty slot and a full inventory throws, unlike Bukkit, which
	 * merges stacks and returns what did not fit.
	 */
	public void addItem(ItemStack... neu) { for (ItemStack item : neu) { items[Arrays.asList(items).indexOf(null)] = item; System.out.println(title + " + " + item); } }
	public void clear() { Arrays.fill(items, null); System.out.println(title + " geleert"); }

	@Override public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" mit " + items.length + " Plätzen:");
		for (int i = 0; i < items.length; i++) text.append(i == 0 ? " " : " | ").append(i).append(' ').append(items[i]);
		return text.toString();
	}
}
