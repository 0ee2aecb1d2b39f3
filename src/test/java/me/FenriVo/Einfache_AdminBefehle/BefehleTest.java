/*
 * Drives the whole plugin through server.Start: each test feeds console lines on System.in,
 * captures all that is printed on System.out and searches it for messages, slot listings and
 * counts. Befehle keeps its switches in static fields that outlive a run, so starte resets them
 * before each start. Input lines either start with a slash, a command from the console, or name a
 * player followed by an action (op, klickt, rechtsklickt, sagt, geht) or a command. The
 * TemporaryFolder gives each test its own data folder, so config.yml is absent at the first start
 * of a test unless the test writes one.
 */
package me.FenriVo.Einfache_AdminBefehle;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.Start;

public class BefehleTest {
	/**
	 * New for each test method, but shared by every starte call inside it, so a config.yml written
	 * or changed in one run is read by the next.
	 */
	@Rule public TemporaryFolder ordner = new TemporaryFolder();

	// Runs the stand-in server on the given console lines, as a fresh start, and returns what it printed.
	private String starte(String... zeilen) throws Exception {
		// Start.main builds a new plugin object, but these static fields would keep the previous
		// run's values, so each run begins with mute and freeze off, rate 1 and Sprache null.
		Befehle.Chataus = false; Befehle.Eingefroren = false; Befehle.Feuerrate = 1; Befehle.Sprache = null;
		PrintStream aus = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// Start.main reads lines until the end of this input, so the run ends right after the last
		// given line.
		System.setIn(new ByteArrayInputStream(String.join("\n", zeilen).getBytes(UTF_8)));
		// UTF-8 on both sides keeps ö, ß and § intact in the captured text; autoflush pushes each
		// println into the buffer at once.
		System.setOut(new PrintStream(text, true, "UTF-8"));
		// The argument makes the plugin's data folder root/plugins/<name from plugin.yml>, which
		// the tests expect as plugins/AdminWerkzeuge; finally puts System.out back even when main
		// throws.
		try { Start.main(new String[] { ordner.getRoot().getPath() }); } finally { System.setOut(aus); }
		return text.toString("UTF-8");
	}

	/**
	 * Counts non-overlapping occurrences: limit -1 keeps trailing empty pieces, so "a x b x" split
	 * on "x" gives 3 pieces and the result 2; Pattern.quote makes characters such as [ and .
	 * literal.
	 */
	private static int anzahl(String text, String teil) { return text.split(Pattern.quote(teil), -1).length - 1; }

	@Test public void start() throws Exception {
		assertTrue(starte().contains("Admin Werkzeuge 1.0 von FenriVo wurde gestartet."));
		Path config = ordner.getRoot().toPath().resolve("plugins/AdminWerkzeuge/config.yml");
		// Six spaces of indent put aktiv and Ausgabe three levels deep, under Admin Werkzeuge,
		// Informationen and Befehl5; the value is quoted because it contains a colon.
		assertTrue(new String(Files.readAllBytes(config), UTF_8).contains("Befehl5:\n      aktiv: true\n      Ausgabe: 'Regeln: Kein Griefen"));
		// Overwrites the file with a partial one that only switches Befehl1 off, to check how the
		// next start merges it with the defaults.
		Files.write(config, "Admin Werkzeuge:\n  Informationen:\n    Befehl1:\n      aktiv: false\n".getBytes(UTF_8));
		starte();
		String neu = new String(Files.readAllBytes(config), UTF_8);
		// aktiv stays false from the file while Ausgabe and Befehl3 come back from the defaults,
		// so values already in the file win over defaults.
		assertTrue(neu.contains("Befehl1:\n      aktiv: false\n      Ausgabe: 'Das Team") && neu.contains("Befehl3:"));
	}

	@Test public void infoBefehle() throws Exception {
		String aus = starte("/Team", "/TS", "/YT", "/Event", "/Regeln");
		// Each info command sent from the console answers with the German prefix, since Sprache
		// was reset, and the start of its text.
		for (String text : new String[] { "Das Team: Admin", "TeamSpeak: ts", "YouTube: you", "Derzeit findet", "Regeln: Kein" }) assertTrue(aus.contains("[Konsole] " + Befehle.Prefix + text));
		Files.write(ordner.getRoot().toPath().resolve("plugins/AdminWerkzeuge/config.yml"), "Admin Werkzeuge:\n  Informationen:\n    Befehl4:\n      aktiv: false\n".getBytes(UTF_8));
		// Making Steve operator first lets any permission check pass, so the refusal stems from
		// Befehl4 being switched off.
		aus = starte("op Steve", "Steve /Event");
		assertTrue(aus.contains("[Steve] " + Befehle.Prefix + ChatColor.RED + "Dieser Befehl ist derzeit nicht aktiviert."));
	}

	@Test public void awMenue() throws Exception {
		// The same command from an operator, from the console and from Alex, who is no operator.
		String aus = starte("op Steve", "Steve /Aw", "/Aw", "Alex /Aw");
		// Inventory.toString lists every slot as number, material and display name, so this pins
		// the title, the size of 18 and the German labels of slots 0 and 1.
		assertTrue(aus.contains("Steve öffnet \"Werkzeuge\" mit 18 Plätzen: 0 GLASS \"eigenes Inventar leeren\" | 1 NETHER_STAR \"Kreativmodus\""));
		assertTrue(aus.contains("| 10 ARROW \"Feuerrate erhöhen(derzeitig: 1)\" | 11 TNT \"Explosion\" | 12 COAL \"Chataus anschalten\" | 13 ICE \"Einfrieren aktivieren\" | 14 PORTAL"));
		assertTrue(aus.contains("[Konsole] " + Befehle.Prefix + ChatColor.RED + "Dieser Befehl ist nur für Spieler verfuegbar."));
		// Alex receives only a line reading /Aw, with no menu opened.
		assertTrue(aus.contains("[Alex] /Aw\n"));
	}

	@Test public void sprache() throws Exception {
		// Switches to English, opens the menu, runs info commands, lets non-operator Alex try to
		// switch back, then switches back as Steve and reopens the menu.
		String aus = starte("op Steve", "Steve /AwEnglish", "Steve /Aw", "/Team", "Alex /AwDeutsch", "/TS", "Steve /AwDeutsch", "Steve /Aw");
		assertTrue(aus.contains("[Steve] " + Befehle.Prefixeng + "The language of the plugin is now English"));
		assertTrue(aus.contains("Steve öffnet \"tools\" mit 18 Plätzen: 0 GLASS \"clear your own inventory\""));
		// The info texts stay German in English mode; only the prefix follows the language.
		assertTrue(aus.contains("[Konsole] " + Befehle.Prefixeng + "Das Team") && aus.contains("[Konsole] " + Befehle.Prefixeng + "TeamSpeak"));
		// Alex's /AwDeutsch yields no line addressed to him at all, not even a refusal.
		assertFalse(aus.contains("[Alex]"));
		// indexOf finds the first German menu, which must come after the German confirmation,
		// since the earlier menu was titled tools.
		assertTrue(aus.indexOf("Steve öffnet \"Werkzeuge\"") > aus.indexOf("Die Sprache des Plugins ist jetzt"));
	}

	@Test public void menueKlicks() throws Exception {
		// A handled click closes the menu, and Start sends a click with no menu open to the
		// player's own inventory, so Steve reopens /Aw before nearly every click; slot 14 leaves
		// it open, so 12 follows without a reopen, and the final click 0 lands in his own
		// inventory.
		String aus = starte("op Steve", "Steve /Aw", "Steve klickt 0", "Steve /Aw", "Steve klickt 1", "Steve /Aw", "Steve klickt 2", "Steve /Aw", "Steve klickt 3",
				"Steve /Aw", "Steve klickt 4", "Steve /Aw", "Steve klickt 5", "Steve /Aw", "Steve klickt 8", "Steve /Aw", "Steve klickt 11",
				"Steve /Aw", "Steve klickt 10", "Steve /Aw", "Steve klickt 10", "Steve /Aw", "Steve klickt 10", "Steve /Aw",
				"Steve klickt 14", "Steve klickt 12", "Steve /Aw", "Steve klickt 13", "Steve klickt 0");
		// The bow and its arrow come from a single addItem call, so their lines are adjacent; the
		// explosion sits at 0/64/0, where every player appears.
		for (String zeile : new String[] { "Inventar von Steve geleert", "Steve Spielmodus CREATIVE", "Steve Spielmodus SURVIVAL", "Inventar von Steve + DIAMOND_SWORD", "Inventar von Steve + DIAMOND_BOOTS",
				"Steve Leben 20.0", "Steve Hunger 20", "Inventar von Steve + BOW {ARROW_DAMAGE=5, ARROW_INFINITE=1}\nInventar von Steve + ARROW", "Inventar von Steve + DIAMOND_HOE \"Pfeilhacke\"",
				"Explosion der Stärke 4.0 bei 0.0/64.0/0.0", "Chataus ist jetzt angeschaltet.", "Einfrieren ist jetzt aktiviert." }) assertTrue(zeile, aus.contains(zeile));
		// (?s) lets .* cross line breaks; the three slot 10 clicks must show 1 to 2 to 3 and back
		// to 1, each followed by the reopened menu's label, whose text changes at 3.
		assertTrue(aus.matches("(?s).*jetzt 2\\..*derzeitig: 2\\).*jetzt 3\\..*auf 1 stellen\\(derzeitig: 3\\).*jetzt 1\\..*derzeitig: 1\\).*"));
		// Slots 0, 1, 2, 3, 4, 5, 8 and 11, three times 10, then 14, 12 and 13 make 14 cancelled
		// clicks; the last click, in Steve's own inventory, is not cancelled.
		assertEquals(14, anzahl(aus, "Klick von Steve abgebrochen"));
	}

	@Test public void hacken() throws Exception {
		// Start's right click always uses inventory slot 0, so the inventory is cleared before
		// taking the second hoe, so that hoe lands in slot 0.
		String aus = starte("op Steve", "Steve /Aw", "Steve klickt 6", "Steve rechtsklickt", "Steve /Aw", "Steve klickt 10", "Steve rechtsklickt",
				"Steve /Aw", "Steve klickt 0", "Steve /Aw", "Steve klickt 7", "Steve rechtsklickt", "Alex rechtsklickt");
		// One snowball at rate 1 plus two after slot 10 raised the rate to 2 make 3.
		assertEquals(3, anzahl(aus, "Steve schießt Snowball"));
		assertEquals(2, anzahl(aus, "Steve schießt Fireball"));
		// Alex's inventory is empty, so his click carries no item and fires nothing.
		assertFalse(aus.contains("Alex schießt"));
	}

	@Test public void chataus() throws Exception {
		// Slot 12 toggles, so the two clicks switch the mute on and off again around Alex's Still.
		String aus = starte("op Steve", "Alex sagt Hallo", "Steve /Aw", "Steve klickt 12", "Alex sagt Still", "Steve /Aw", "Steve klickt 12", "Alex sagt Wieder da");
		assertTrue(aus.contains("<Alex> Hallo") && aus.contains("<Alex> Wieder da") && !aus.contains("<Alex> Still"));
		assertEquals(1, anzahl(aus, "[Alex] " + Befehle.Prefix + ChatColor.RED + "Der Chat ist derzeit ausgeschaltet."));
	}

	@Test public void einfrieren() throws Exception {
		String aus = starte("op Steve", "Alex geht", "Steve /Aw", "Steve klickt 13", "Alex geht", "Steve /Aw", "Steve klickt 13", "Alex geht");
		// Each geht steps x by 1 from 0/64/0: the first reaches 1.0, the frozen one is cancelled,
		// and the third reaches 2.0 rather than 3.0, so the blocked step left no trace.
		assertTrue(aus.contains("Alex ist bei 1.0/64.0/0.0\n") && aus.contains("Bewegung von Alex abgebrochen") && aus.contains("Alex ist bei 2.0/64.0/0.0\n"));
	}
}
