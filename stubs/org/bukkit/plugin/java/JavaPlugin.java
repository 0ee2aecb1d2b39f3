// Stand-in for Bukkit's JavaPlugin: config.yml in the plugin's data folder, over the bundled one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder) { this.server = server; this.description = description; configFile = new File(dataFolder, "config.yml"); }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * Null until reloadConfig runs, unlike Bukkit, which loads the configuration on the first
	 * call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public void reloadConfig() {
		try { config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		try { config.save(configFile); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
