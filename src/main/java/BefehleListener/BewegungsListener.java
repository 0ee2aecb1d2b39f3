package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

// The freeze: while Befehle.Eingefroren is set, every move is cancelled.
public class BewegungsListener implements Listener {

	/**
	 * This applies to every player, including the operator who switched the freeze on.
	 */
	@EventHandler
	public void onBewegung(PlayerMoveEvent e) {
		if (Befehle.Eingefroren) e.setCancelled(true);
	}
}
