/*
 * Bukkit plugin that opens an 18-slot admin tool menu, answers five configurable info commands and
 * switches the message language between German and English. onEnable registers four listeners and
 * loads the config before any command can run. onCommand checks the command name against each
 * handled command in turn and returns from the first branch that applies. The public static fields
 * hold the language choice and the chat-off, fire-rate and freeze states. These are shared with
 * every player, and the menu labels are built from them each time the menu opens.
 */
package me.FenriVo.Einfache_AdminBefehle;

import BefehleListener.InventarListener;
import BefehleListener.BewegungsListener;
import BefehleListener.ChatListener;
import BefehleListener.SchneeballhackeListener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class; the server creates one instance and calls onEnable and then onCommand for
 * each command sent to it.
 */
public class Befehle extends JavaPlugin {

	/**
	 * When false the coal item offers to turn the chat block on, when true to turn it off; nothing
	 * in this class changes it.
	 */
	public static boolean Chataus = false;
	/**
	 * Put in front of every German message; the § codes colour the brackets grey and the name dark
	 * blue in the client.
	 */
	public static String Prefix = "§7[§1Admin Werkzeuge§7] ";
	public static String Prefixeng = "§7[§1Admin tools§7] ";
	/**
	 * Selects the arrow item's label: 1 and 2 offer an increase, 3 offers a reset to 1, and any
	 * other value leaves the item with no display name set here.
	 */
	public static int Feuerrate = 1;
	/**
	 * Null until AwEnglish or AwDeutsch runs, so every check against "Englisch" fails and all
	 * texts come out in German by default; it is never written to the config.
	 */
	public static String Sprache;
	/**
	 * Chooses between the activate and deactivate label of the ice item; only read in this class.
	 */
	public static boolean Eingefroren = false;

	@Override
	public void onEnable() {
		// Listeners are registered before the config loads, so they exist from the start even
		// though they need no config here.
		getServer().getPluginManager().registerEvents(new InventarListener(), this);
		getServer().getPluginManager().registerEvents(new SchneeballhackeListener(), this);
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new BewegungsListener(), this);

		// Runs on every enable so a missing config file gets the bundled defaults before commands
		// read the Informationen keys.
		this.Configladen();

		// Reads version and the first author from the plugin description, so the description must
		// list at least one author.
		System.out.println("Admin Werkzeuge " + (this.getDescription().getVersion()) + " von " + (this.getDescription().getAuthors().get(0)) + " wurde gestartet.");

	}

	/**
	 * Shared by all players: each /Aw builds a new inventory and overwrites this reference, so it
	 * always points at the menu opened last.
	 */
	private Inventory inv = null;

	/**
	 * Returns true for each handled case it reaches, including refusals, and false only when the
	 * name matches none of them or an /Aw player lacks Aw.benutzen, in which case Bukkit shows the
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {

		// Stays null for the console or command blocks, which picks the plain sender message in
		// the branches below.
		Player p = null;
		if (sender instanceof Player) p = (Player) sender;

		// Command names are compared case-insensitively, so "aw" and "AW" both land here.
		if (cmd.getName().equalsIgnoreCase("Aw") == true) {
			// The menu needs an inventory view, so non-players only get an error and nothing is
			// built.
			if (p == null) {
				if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command is only available for players.");
				else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist nur für Spieler verfuegbar.");
				return (true);
			}
			// Without Aw.benutzen no inner branch runs and control falls through the other name
			// checks to return false.
			if (p.hasPermission("Aw.benutzen")) {

				// 18 slots form two rows of nine; the title follows the language, so "tools" or
				// "Werkzeuge" is what a viewer sees.
				if (Sprache == "Englisch") inv = p.getPlayer().getServer().createInventory(null, 18, "tools");
				else inv = p.getPlayer().getServer().createInventory(null, 18, "Werkzeuge"); // Inventar erstellen.
				
				// Each item follows the same steps: create the stack, fetch its meta, set a
				// display name by language, then write the meta back, because changes to the
				// fetched meta do not reach the stack until setItemMeta.
				ItemStack Inventarleeren = new ItemStack(Material.GLASS);
				ItemMeta InventarleerenMeta = Inventarleeren.getItemMeta();
				if (Sprache == "Englisch") InventarleerenMeta.setDisplayName("clear your own inventory");
				else InventarleerenMeta.setDisplayName("eigenes Inventar leeren");
				Inventarleeren.setItemMeta(InventarleerenMeta);

				ItemStack Spielmodus1 = new ItemStack(Material.NETHER_STAR);
				ItemMeta Spielmodus1Meta = Spielmodus1.getItemMeta();
				if (Sprache == "Englisch") Spielmodus1Meta.setDisplayName("gamemode 1");
				else Spielmodus1Meta.setDisplayName("Kreativmodus");
				Spielmodus1.setItemMeta(Spielmodus1Meta);

				ItemStack Spielmodus0 = new ItemStack(Material.IRON_PICKAXE);
				ItemMeta Spielmodus0Meta = Spielmodus0.getItemMeta();
				if (Sprache == "Englisch") Spielmodus0Meta.setDisplayName("gamemode 0");
				else Spielmodus0Meta.setDisplayName("Überlebensmodus");
				Spielmodus0.setItemMeta(Spielmodus0Meta);

				ItemStack Diamantzeug = new ItemStack(Material.DIAMOND);
				ItemMeta DiamantzeugMeta = Diamantzeug.getItemMeta();
				if (Sprache == "Englisch") DiamantzeugMeta.setDisplayName("diamond things");
				else DiamantzeugMeta.setDisplayName("Diamantausrüstung");
				Diamantzeug.setItemMeta(DiamantzeugMeta);
				
				ItemStack inMinecraftheilen = new ItemStack(Material.POTION);
				ItemMeta inMinecraftheilenMeta = inMinecraftheilen.getItemMeta();
				if (Sprache == "Englisch") inMinecraftheilenMeta.setDisplayName("heal yourself in Minecraft");
				else inMinecraftheilenMeta.setDisplayName("in Minecraft heilen");
				inMinecraftheilen.setItemMeta(inMinecraftheilenMeta);

				ItemStack Verzauberungen = new ItemStack(Material.BOW);
				ItemMeta VerzauberungenMeta = Verzauberungen.getItemMeta();
				if (Sprache == "Englisch") VerzauberungenMeta.setDisplayName("superbow");
				else VerzauberungenMeta.setDisplayName("Superbogen");
				Verzauberungen.setItemMeta(VerzauberungenMeta);

				ItemStack Schneeballhacke = new ItemStack(Material.IRON_HOE);
				ItemMeta SchneeballhackeMeta = Schneeballhacke.getItemMeta();
				if (Sprache == "Englisch") SchneeballhackeMeta.setDisplayName("snowballhoe");
				else SchneeballhackeMeta.setDisplayName("Schneeballhacke");
				Schneeballhacke.setItemMeta(SchneeballhackeMeta);

				ItemStack Feuerballhacke = new ItemStack(Material.GOLD_HOE);
				ItemMeta FeuerballhackeMeta = Feuerballhacke.getItemMeta();
				if (Sprache == "Englisch") FeuerballhackeMeta.setDisplayName("Ffireballhoe");
				else FeuerballhackeMeta.setDisplayName("Feuerballhacke");
				Feuerballhacke.setItemMeta(FeuerballhackeMeta);

				ItemStack Pfeilhacke = new ItemStack(Material.DIAMOND_HOE);
				ItemMeta PfeilhackeMeta = Pfeilhacke.getItemMeta();
				if (Sprache == "Englisch") PfeilhackeMeta.setDisplayName("arrowhoe");
				else PfeilhackeMeta.setDisplayName("Pfeilhacke");
				Pfeilhacke.setItemMeta(PfeilhackeMeta);

				ItemStack Eihacke = new ItemStack(Material.WOOD_HOE);
				ItemMeta EihackeMeta = Eihacke.getItemMeta();
				if (Sprache == "Englisch") EihackeMeta.setDisplayName("egghoe");
				else EihackeMeta.setDisplayName("Eihacke");
				Eihacke.setItemMeta(EihackeMeta);

				ItemStack Explosion = new ItemStack(Material.TNT);
				ItemMeta ExplosionMeta = Explosion.getItemMeta();
				if (Sprache == "Englisch") ExplosionMeta.setDisplayName("explosion");
				else ExplosionMeta.setDisplayName("Explosion");
				Explosion.setItemMeta(ExplosionMeta);

				// One stack object fills the four trailing slots 14 to 17.
				ItemStack Baldverfuegbar = new ItemStack(Material.PORTAL);
				ItemMeta BaldverfuegbarMeta = Baldverfuegbar.getItemMeta();
				if (Sprache == "Englisch") BaldverfuegbarMeta.setDisplayName("Coming soon");
				else BaldverfuegbarMeta.setDisplayName("Bald verfügbar");
				Baldverfuegbar.setItemMeta(BaldverfuegbarMeta);

				ItemStack ChatausItem = new ItemStack(Material.COAL);
				ItemMeta ChatausItemMeta = ChatausItem.getItemMeta();
				// The dangling elses bind to the nearest if, so this reads as: Chataus false gives
				// an "on" label in the chosen language, otherwise an "off" label.
				if (Chataus == false) if (Sprache == "Englisch") ChatausItemMeta.setDisplayName("activate globalmute");
				else ChatausItemMeta.setDisplayName("Chataus anschalten");
				else if (Sprache == "Englisch") ChatausItemMeta.setDisplayName("deactivate globalmute");
				else ChatausItemMeta.setDisplayName("Chataus ausschalten");
				ChatausItem.setItemMeta(ChatausItemMeta);

				ItemStack FeuerrateItem = new ItemStack(Material.ARROW);
				ItemMeta FeuerrateItemMeta = FeuerrateItem.getItemMeta();
				// Label shows the current rate, e.g. Feuerrate 2 in German gives "Feuerrate
				// erhöhen(derzeitig: 2)"; at 3 the label offers going back to 1.
				if (Feuerrate == 1) if (Sprache == "Englisch") FeuerrateItemMeta.setDisplayName("increase firerate(at the moment: 1)");
				else FeuerrateItemMeta.setDisplayName("Feuerrate erhöhen(derzeitig: 1)");
				else if (Feuerrate == 2) if (Sprache == "Englisch") FeuerrateItemMeta.setDisplayName("increase firerate(at the moment: 2)");
				else FeuerrateItemMeta.setDisplayName("Feuerrate erhöhen(derzeitig: 2)");
				else if (Feuerrate == 3) if (Sprache == "Englisch") FeuerrateItemMeta.setDisplayName("set the firerate to 1(at the moment: 3)");
				else FeuerrateItemMeta.setDisplayName("Feuerrate auf 1 stellen(derzeitig: 3)");
				FeuerrateItem.setItemMeta(FeuerrateItemMeta);

				ItemStack EingefrorenItem = new ItemStack(Material.ICE);
				ItemMeta EingefrorenItemMeta = EingefrorenItem.getItemMeta();
				// Unlike the items above, the language is tested first here and the freeze state
				// inside each block; the result is the same four labels.
				if (Sprache == "Englisch"){
					if (Eingefroren == false) EingefrorenItemMeta.setDisplayName("activate Freeze");
					else EingefrorenItemMeta.setDisplayName("deactivate Freeze");
				}
				else{
					if (Eingefroren == false) EingefrorenItemMeta.setDisplayName("Einfrieren aktivieren");
					else EingefrorenItemMeta.setDisplayName("Einfrieren deaktivieren");
				}
				EingefrorenItem.setItemMeta(EingefrorenItemMeta);

				// Slot order: tools and modes 0 to 9, then fire rate 10, explosion 11, chat 12,
				// freeze 13, placeholders 14 to 17.
				inv.setItem(0, Inventarleeren);
				inv.setItem(1, Spielmodus1);
				inv.setItem(2, Spielmodus0);
				inv.setItem(3, Diamantzeug);
				inv.setItem(4, inMinecraftheilen);
				inv.setItem(5, Verzauberungen);
				inv.setItem(6, Schneeballhacke);
				inv.setItem(7, Feuerballhacke);
				inv.setItem(8, Pfeilhacke);
				inv.setItem(9, Eihacke);
				inv.setItem(10, FeuerrateItem);
				inv.setItem(11, Explosion);
				inv.setItem(12, ChatausItem);
				inv.setItem(13, EingefrorenItem);
				inv.setItem(14, Baldverfuegbar);
				inv.setItem(15, Baldverfuegbar);
				inv.setItem(16, Baldverfuegbar);
				inv.setItem(17, Baldverfuegbar);

				// Opens the freshly filled inventory for the sender; the clicks on it are not
				// handled in this method.
				p.getPlayer().openInventory(inv);
				return (true);
			}
		}

		// Five info commands follow one pattern: Team, TS, YT, Event and Regeln read Befehl1 to
		// Befehl5 under Admin Werkzeuge.Informationen, with aktiv switching the command and
		// Ausgabe holding the text.
		if (cmd.getName().equalsIgnoreCase("Team")) if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl1.aktiv")) {
			// The else after the inner if belongs to it, so the four lines choose sender or player
			// and then the prefix; the Ausgabe text itself is the same in both languages.
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
			else sender.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
			else p.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
			return (true);
		}
		else {
			// Reached only when the name is Team but aktiv is false, because this else binds to
			// the config check, not the name check.
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else p.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			return (true);
		}
		// Same pattern as Team, reading the Befehl2 keys.
		if (cmd.getName().equalsIgnoreCase("TS")) if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl2.aktiv")) {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
			else sender.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
			else p.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
			return (true);
		}
		else {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment..");
			else p.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			return (true);
		}
		// Same pattern as Team, reading the Befehl3 keys.
		if (cmd.getName().equalsIgnoreCase("YT")) if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl3.aktiv")) {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
			else sender.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
			else p.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
			return (true);
		}
		else {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment..");
			else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment..");
			else p.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			return (true);
		}
		// Same pattern as Team, reading the Befehl4 keys.
		if (cmd.getName().equalsIgnoreCase("Event")) if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl4.aktiv")) {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
			else sender.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
			else p.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
			return (true);
		}
		else {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else p.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			return (true);
		}
		// Same pattern as Team, reading the Befehl5 keys.
		if (cmd.getName().equalsIgnoreCase("Regeln")) if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl5.aktiv")) {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
			else sender.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
			else p.sendMessage(Prefix + this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
			return (true);
		}
		else {
			if (p == null) if (Sprache == "Englisch") sender.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else sender.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			else if (Sprache == "Englisch") p.sendMessage(Prefixeng + ChatColor.RED + "This command isn´t activated at the moment.");
			else p.sendMessage(Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert.");
			return (true);
		}
		// Switches the shared language for all players and all later messages, since Sprache is
		// static.
		if (cmd.getName().equalsIgnoreCase("AwEnglish") == true) {
			// Players need Aw.Sprache; without it nothing changes and no message is sent, yet the
			// command still returns true.
			if (p != null) {
				if (p.hasPermission("Aw.Sprache")) {
					Sprache = "Englisch";
					p.sendMessage(Prefixeng + "The language of the plugin is now English until the next reload or change.");
				}
			}
			else {
				Sprache = "Englisch";
				sender.sendMessage(Prefixeng + "The language of the plugin is now English until the next reload or change.");
			}
			return (true);
		}
		// Mirror of AwEnglish, setting the value that the German branches fall back to anyway.
		if (cmd.getName().equalsIgnoreCase("AwDeutsch") == true) {
			if (p != null) {
				if (p.hasPermission("Aw.Sprache")) {
					Sprache = "Deutsch";
					p.sendMessage(Prefix + "Die Sprache des Plugins ist jetzt bis zur nächsten Änderung Deutsch.");
				}
			}
			else {
				Sprache = "Deutsch";
				sender.sendMessage(Prefix + "Die Sprache des Plugins ist jetzt bis zur naechsten Aenderung Deutsch.");
			}
			return (true);
		}
		// No branch matched the command name, so Bukkit reports the usage text.
		return (false);
	}

	/**
	 * Called from onEnable; rereads config.yml from disk, adds any keys that exist only in the
	 * plugin's bundled defaults, and writes the result back.
	 */
	public void Configladen (){
		this.reloadConfig();
		// Without copyDefaults the save would not add the default keys, leaving a new or partial
		// file without the Informationen entries.
		this.getConfig().options().copyDefaults(true);
		// Saving right after the merge puts the defaults into the file on disk for admins to edit.
		this.saveConfig();
	}
}
