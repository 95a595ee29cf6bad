// Stand-in for Bukkit's plug-in base: config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public Path dataFolder;
	private ConfigurationSection config;
	public void onEnable() { }
	public void onDisable() { }
	public void saveDefaultConfig() {
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(dataFolder).resolve("config.yml"));
		}catch(IOException e) { } // already there
	}
	public ConfigurationSection getConfig() {
		if(config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		try {
			// Unlike Bukkit, a missing file throws here, and the jar's config.yml is not set as
			// defaults.
			config = new ConfigurationSection(new Yaml().load(new String(Files.readAllBytes(dataFolder.resolve("config.yml")))));
		}catch(IOException e) { throw new UncheckedIOException(e); }
	}
	public Command getCommand(String name) { return server.commands.get(name); }
	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getGlobal(); }
}
