// Stand-in for Bukkit's FileConfiguration: a YAML file's values over the plugin's bundled defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> werte, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		werte = file.exists() ? lies(new FileInputStream(file)) : new LinkedHashMap<>();
		this.defaults = lies(defaults);
	}
	/**
	 * Returns this object, unlike Bukkit, which returns a separate options object.
	 */
	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean value) { copyDefaults = value; return this; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { Object wert = get(path); return wert == null ? null : wert.toString(); }

	public void save(File file) throws IOException {
		if (copyDefaults) ergaenze(werte, defaults);
		DumperOptions optionen = new DumperOptions();
		optionen.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer aus = Files.newBufferedWriter(file.toPath())) { new Yaml(optionen).dump(werte, aus); }
	}

	private Object get(String path) { Object wert = finde(werte, path); return wert != null ? wert : finde(defaults, path); }

	private static Object finde(Object wert, String path) {
		for (String teil : path.split("\\.")) wert = wert instanceof Map ? ((Map<?, ?>) wert).get(teil) : null;
		return wert;
	}

	@SuppressWarnings("unchecked")
	private static void ergaenze(Map<String, Object> ziel, Map<String, Object> quelle) {
		for (Map.Entry<String, Object> e : quelle.entrySet()) {
			Object alt = ziel.putIfAbsent(e.getKey(), e.getValue());
			if (alt instanceof Map && e.getValue() instanceof Map) ergaenze((Map<String, Object>) alt, (Map<String, Object>) e.getValue());
		}
	}

	/**
	 * Broken YAML throws here, whereas Bukkit's loadConfiguration logs the error and leaves the
	 * configuration empty.
	 */
	private static Map<String, Object> lies(InputStream ein) throws IOException {
		try (InputStream yaml = ein) {
			Map<String, Object> wert = new Yaml().load(yaml);
			return wert == null ? new LinkedHashMap<>() : wert;
		}
	}
}
