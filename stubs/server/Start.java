// Stand-in for a Minecraft server's start: loads the plugin, then turns console lines into commands and events.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
	private static JavaPlugin plugin;
	private static Server server;

	public static void main(String[] args) throws Exception {
		PluginDescriptionFile beschreibung = new PluginDescriptionFile(Start.class.getResourceAsStream("/plugin.yml"));
		server = new Server();
		plugin = (JavaPlugin) Class.forName(beschreibung.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, beschreibung, new File(args.length > 0 ? args[0] : "target/server", "plugins/" + beschreibung.getName()));
		plugin.onEnable();
		CommandSender konsole = new CommandSender("Konsole");
		konsole.setOp(true);
		World welt = new World();
		Map<String, Player> spieler = new HashMap<>();
		BufferedReader ein = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String zeile; (zeile = ein.readLine()) != null;) {
			String[] w = zeile.trim().split(" ", 3);
			if (w[0].isEmpty()) continue;
			if (w[0].startsWith("/")) { befehl(konsole, zeile.trim()); continue; }
			if (w[0].equals("op") && w.length > 1) w = new String[] { w[1], "op" };
			Player s = spieler.computeIfAbsent(w[0], name -> new Player(name, server, new Location(welt, 0, 64, 0)));
			String was = w.length > 1 ? w[1] : "", rest = w.length > 2 ? w[2] : "";
			switch (was) {
			case "op": s.setOp(true); break;
			case "klickt":
				if (rufe(new InventoryClickEvent(s, s.getOpenInventory() != null ? s.getOpenInventory() : s.getInventory(), Integer.parseInt(rest))).isCancelled()) System.out.println("Klick von " + s.getName() + " abgebrochen");
				break;
			case "rechtsklickt": rufe(new PlayerInteractEvent(s, Action.RIGHT_CLICK_AIR, s.getInventory().getItem(0))); break;
			// Fired on the thread reading the console, unlike Bukkit, which usually fires this
			// event off the main thread.
			case "sagt": if (!rufe(new AsyncPlayerChatEvent(s)).isCancelled()) System.out.println("<" + s.getName() + "> " + rest); break;
			case "geht":
				PlayerMoveEvent schritt = rufe(new PlayerMoveEvent(s, s.getLocation().add(1, 0, 0)));
				if (schritt.isCancelled()) System.out.println("Bewegung von " + s.getName() + " abgebrochen");
				else s.teleport(schritt.getTo());
				break;
			default:
				if (was.startsWith("/")) befehl(s, (was + " " + rest).trim());
				else System.out.println("Unbekannte Eingabe: " + zeile);
			}
		}
	}

	private static <E extends Event> E rufe(E event) { server.getPluginManager().callEvent(event); return event; }

	private static void befehl(CommandSender sender, String zeile) {
		String[] teile = zeile.substring(1).split(" ");
		for (Map.Entry<String, Map<String, Object>> c : plugin.getDescription().getCommands().entrySet()) {
			if (!c.getKey().equalsIgnoreCase(teile[0])) continue;
			// No permission from plugin.yml is tested before onCommand, unlike Bukkit's plugin
			// commands, which test it first.
			if (!plugin.onCommand(sender, new Command(c.getKey()), teile[0], Arrays.copyOfRange(teile, 1, teile.length))) sender.sendMessage(String.valueOf(c.getValue().get("usage")).replace("<command>", teile[0]));
			return;
		}
		sender.sendMessage("Unbekannter Befehl.");
	}
}
