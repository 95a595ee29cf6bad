/*
 * Loads the item prices from the config's "items" section at enable, registers the /sell handler
 * and looks up a Vault economy provider, disabling the plugin when none is registered. The command
 * handler reads itemValues and economy directly, so both must be set before any command runs.
 */
package me.cysanor.sell;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Sell extends JavaPlugin {
	
	public Map<String, Object> itemValues = new HashMap<String, Object>();
	public Economy economy = null;
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// getValues(false) keeps only direct children, so each key such as "35" or "35x14" maps
		// straight to its price.
		itemValues = getConfig().getConfigurationSection("items").getValues(false);
		getCommand("sell").setExecutor(new SellCommandExecutor(this));
		if(!setupEconomy()) {
			getLogger().severe("Could not find an economy plugin! Stopping plugin...");
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	@Override
	public void onDisable() { }
	
	public void sendMessage(CommandSender p, String message) {
		p.sendMessage("§3[§fSell§3] §b" + message);
	}
	
	public double getItemValue(int id) {
		// Keys are the decimal id as a string, for example 35 gives "35"; an unpriced id yields
		// 0.0, and a stored value must be a Number for the cast.
		return ((Number) (itemValues.containsKey(id + "") ? itemValues.get(id + "") : 0.0)).doubleValue();
	}
	
	// Items with data value 0 are keyed by "id", others by "idxdata"
	public double getItemValue(int id, byte dataValue) {
		if(dataValue == 0) return ((Number) (itemValues.containsKey(id + "") ? itemValues.get(id + "") : 0.0)).doubleValue();
		// For example, id 35 with data value 14 looks up "35x14".
		return ((Number) (itemValues.containsKey(id + "x" + dataValue) ? itemValues.get(id + "x" + dataValue) : 0.0)).doubleValue();
	}
	
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) economy = economyProvider.getProvider();
        // Stays false when no provider is registered, which makes onEnable disable the plugin.
        return (economy != null);
    }
	
}
