// Stand-in for a YAML config section, keyed by strings.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection extends HashMap<String, Object> {
	public ConfigurationSection(Map<?, ?> map) { map.forEach((key, value) -> put(key + "", value)); }
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map ? new ConfigurationSection((Map<?, ?>) get(path)) : null;
	}
	/**
	 * Ignores deep and returns itself, not a copy as Bukkit does.
	 */
	public Map<String, Object> getValues(boolean deep) { return this; }
	public String getString(String path) { return (String) get(path); }
}
