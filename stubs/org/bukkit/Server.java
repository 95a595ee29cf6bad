// Stand-in game server: enables plugin.yml's plug-in, runs a player's commands.
package org.bukkit;

import java.nio.file.*;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Double> balances = new HashMap<>();
	public Economy economy = (name, amount) -> balances.merge(name, amount, Double::sum);
	public Map<String, Command> commands = new HashMap<>();
	public JavaPlugin enable(Path folder) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main") + "").newInstance();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(keys.get("usage"))));
		plugin.server = this;
		plugin.dataFolder = folder;
		plugin.onEnable();
		return plugin;
	}
	/**
	 * Stands in for both the services manager and the plug-in manager, which Bukkit keeps as
	 * separate objects.
	 */
	public Server getServicesManager() { return this; }
	public Server getPluginManager() { return this; }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return economy == null ? null : () -> service.cast(economy); }
	/**
	 * Only clears every command; unlike Bukkit, it never calls the plug-in's onDisable.
	 */
	public void disablePlugin(JavaPlugin plugin) { commands.clear(); }
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0]);
		if(command == null) sender.sendMessage("Unknown command.");
		else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.usage.replace("<command>", words[0]));
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(Paths.get("plugins/Sell"));
		Player player = new Player();
		for(int i = 0; i < args.length; i++) {
			String[] item = args[i].split(":");
			player.contents[i] = new ItemStack(Integer.parseInt(item[0]), Integer.parseInt(item[2]), Integer.parseInt(item[1]));
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			server.dispatch(player, in.nextLine());
			System.out.println("Balance: " + server.balances);
		}
	}
}
