/*
 * Blocks every chat message while the shared flag Befehle.Chataus is on, which slot 12 of the /Aw
 * menu toggles, and tells each blocked sender so in the language held in Befehle.Sprache.
 */
package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

// The global chat mute: while Befehle.Chataus is set, no chat message goes through.
public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (Befehle.Chataus == false) return;
		e.setCancelled(true);
		if (Befehle.Sprache == "Englisch") e.getPlayer().sendMessage(Befehle.Prefixeng + ChatColor.RED + "The chat is muted at the moment.");
		else e.getPlayer().sendMessage(Befehle.Prefix + ChatColor.RED + "Der Chat ist derzeit ausgeschaltet.");
	}
}
