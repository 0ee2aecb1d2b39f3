package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

// Handles the clicks in the /Aw tool menu. The slot numbers follow the layout built in Befehle.onCommand.
public class InventarListener implements Listener {

	@EventHandler
	public void onInventarKlick(InventoryClickEvent e) {
		// The menu title depends on the language it was opened in.
		String Titel = e.getInventory().getTitle();
		// Titles must match exactly, case included, so every other inventory passes untouched, the
		// player's own too.
		if (!Titel.equals("Werkzeuge") && !Titel.equals("tools")) return;
		// This is cancelled before the slot switch, so no item can be taken out of the menu, not
		// even from the unused slots.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();

		switch (e.getSlot()) {
		case 0: p.getInventory().clear(); break;
		case 1: p.setGameMode(GameMode.CREATIVE); break;
		case 2: p.setGameMode(GameMode.SURVIVAL); break;
		case 3:
			p.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.DIAMOND_HELMET), new ItemStack(Material.DIAMOND_CHESTPLATE), new ItemStack(Material.DIAMOND_LEGGINGS), new ItemStack(Material.DIAMOND_BOOTS));
			break;
		case 4:
			// 20 is the default maximum for both health and food.
			p.setHealth(20);
			p.setFoodLevel(20);
			break;
		case 5:
			ItemStack Superbogen = new ItemStack(Material.BOW);
			Superbogen.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
			Superbogen.addEnchantment(Enchantment.ARROW_INFINITE, 1);
			// One arrow is enough, since a bow with Infinity does not use it up.
			p.getInventory().addItem(Superbogen, new ItemStack(Material.ARROW));
			break;
		// The four hoes: the player gets the one he clicked.
		case 6: case 7: case 8: case 9: p.getInventory().addItem(e.getCurrentItem()); break;
		case 10:
			// Cycles 1 → 2 → 3 → 1, as the arrow's label in the menu says.
			if (Befehle.Feuerrate >= 3) Befehle.Feuerrate = 1;
			else Befehle.Feuerrate++;
			if (Befehle.Sprache == "Englisch") p.sendMessage(Befehle.Prefixeng + "The firerate is now " + Befehle.Feuerrate + ".");
			else p.sendMessage(Befehle.Prefix + "Die Feuerrate ist jetzt " + Befehle.Feuerrate + ".");
			break;
		// Power 4, as for TNT, centred on the clicker himself.
		case 11: p.getWorld().createExplosion(p.getLocation(), 4F); break;
		case 12:
			// This is a static flag shared by all players; ChatListener reads it on every message.
			Befehle.Chataus = !Befehle.Chataus;
			// Each else pairs with the nearest if: the first with the language check, the second
			// with the state check.
			if (Befehle.Chataus) if (Befehle.Sprache == "Englisch") p.sendMessage(Befehle.Prefixeng + "The globalmute is now activated.");
			else p.sendMessage(Befehle.Prefix + "Chataus ist jetzt angeschaltet.");
			else if (Befehle.Sprache == "Englisch") p.sendMessage(Befehle.Prefixeng + "The globalmute is now deactivated.");
			else p.sendMessage(Befehle.Prefix + "Chataus ist jetzt ausgeschaltet.");
			break;
		case 13:
			// BewegungsListener reads this flag on every move of every player.
			Befehle.Eingefroren = !Befehle.Eingefroren;
			if (Befehle.Eingefroren) if (Befehle.Sprache == "Englisch") p.sendMessage(Befehle.Prefixeng + "Freeze is now activated.");
			else p.sendMessage(Befehle.Prefix + "Einfrieren ist jetzt aktiviert.");
			else if (Befehle.Sprache == "Englisch") p.sendMessage(Befehle.Prefixeng + "Freeze is now deactivated.");
			else p.sendMessage(Befehle.Prefix + "Einfrieren ist jetzt deaktiviert.");
			break;
		// "Bald verfügbar" (14 to 17): only the cancelled click.
		default: return;
		}
		// Closed so that the next /Aw is built with the new labels.
		p.closeInventory();
	}
}
