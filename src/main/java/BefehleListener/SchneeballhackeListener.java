/*
 * Fires projectiles on a right click, in the air or at a block, while holding an iron, gold,
 * diamond or wooden hoe, each mapped to its own projectile class. Befehle.Feuerrate, which the /Aw
 * menu's slot 10 changes, gives how many are launched per click; left clicks, empty hands and
 * other items do nothing.
 */
package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

// A right click with one of the hoes from the /Aw menu shoots Befehle.Feuerrate projectiles.
public class SchneeballhackeListener implements Listener {

	@EventHandler
	public void onRechtsklick(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// An empty hand gives no item.
		if (e.getItem() == null) return;
		Class<? extends Projectile> Geschoss;
		switch (e.getItem().getType()) {
		case IRON_HOE: Geschoss = Snowball.class; break;
		case GOLD_HOE: Geschoss = Fireball.class; break;
		case DIAMOND_HOE: Geschoss = Arrow.class; break;
		case WOOD_HOE: Geschoss = Egg.class; break;
		default: return;
		}
		// Feuerrate 2 gives two launches per click, as the test's second right click with the iron
		// hoe shows.
		for (int i = 0; i < Befehle.Feuerrate; i++) e.getPlayer().launchProjectile(Geschoss);
	}
}
