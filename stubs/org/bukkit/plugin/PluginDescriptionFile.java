// Stand-in for Bukkit's PluginDescriptionFile: the fields of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class PluginDescriptionFile {
	private final Map<String, Object> yml;
	/**
	 * Missing name, version or main are not rejected here, unlike Bukkit, which throws when it
	 * reads plugin.yml.
	 */
	public PluginDescriptionFile(InputStream stream) { yml = new Yaml().load(stream); }
	public String getName() { return (String) yml.get("name"); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	public String getMain() { return (String) yml.get("main"); }
	public List<String> getAuthors() { return (List<String>) yml.get("authors"); }
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) yml.get("commands"); }
}
