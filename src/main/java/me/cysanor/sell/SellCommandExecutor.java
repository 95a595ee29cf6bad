/*
 * Handles the /sell subcommands: help prints usage, hand and all price items through the plugin's
 * lookup and deposit the total into the player's balance, and reload rereads the config and swaps
 * in a new price map. Unknown subcommands, and hand or all sent from the console, reach the final
 * return false, which makes Bukkit show the command's usage text.
 */
package me.cysanor.sell;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SellCommandExecutor implements CommandExecutor {
	
	public Sell plugin;
	
	public SellCommandExecutor(Sell plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A bare /sell is treated as /sell help.
		if(args.length == 0) args = new String[] { "help" };
		Player player = sender instanceof Player ? (Player) sender : null;
		switch(args[0]) {
			case "help": {
				sender.sendMessage("§b=============== §fSell Help §b===============");
				sender.sendMessage("§f/sell help §3- §bThis command shows you this message.");
				sender.sendMessage("§f/sell hand §3- §bThis command sells the item in your hand.");
				sender.sendMessage("§f/sell all §3- §bThis command sells EVERYTHING in your inventory.");
				sender.sendMessage("§f/sell reload §3- §bThis command reloads the config.");
				return true;
			}
			case "hand": {
				// Non-player senders break out to the final return false.
				if(player == null) break;
				ItemStack handItem = player.getInventory().getItemInHand();
				if(handItem.getType().equals(Material.AIR)) return true;
				// The unit price is multiplied by the stack size, so 64 items priced at 2.5 each
				// give 160.0.
				double handValue = (plugin.getItemValue(handItem.getTypeId(), handItem.getData().getData()) * handItem.getAmount());
				if(handValue > 0) {
					plugin.sendMessage(player, "You sold what you had in your hand for " + handValue + " " + plugin.getConfig().getString("currency-name") + "!");
					plugin.economy.depositPlayer(player.getName(), handValue);
					// The hand is cleared only after the deposit, and only when the item had a
					// price.
					player.getInventory().setItemInHand(new ItemStack(0, 0));
				}else {
					plugin.sendMessage(player, "You can't sell this item.");
				}
				return true;
			}
			case "all": {
				if(player == null) break;
				double rollingTotal = 0;
				for(ItemStack currentItem : player.getInventory().getContents()) {
					// Empty slots may come back as null or as air, so both are skipped.
					if(currentItem == null || currentItem.getType().equals(Material.AIR)) continue;
					double currentValue = (plugin.getItemValue(currentItem.getTypeId(), currentItem.getData().getData()) * currentItem.getAmount());
					// Items with no price stay in the inventory and add nothing to the total.
					if(currentValue > 0) {
						player.getInventory().remove(currentItem);
						rollingTotal += currentValue;
					}
				}
				if(rollingTotal > 0) {
					plugin.sendMessage(player, "You sold your whole inventory for " + rollingTotal + " " + plugin.getConfig().getString("currency-name") + "!");
					// The deposit is made once with the summed total, after the whole inventory
					// has been scanned.
					plugin.economy.depositPlayer(player.getName(), rollingTotal);
				}else {
					plugin.sendMessage(player, "You had nothing in your inventory to sell.");
				}
				return true;
			}
			case "reload": {
				if(sender.hasPermission("sell.reload")) {
					plugin.reloadConfig();
					ConfigurationSection items = plugin.getConfig().getConfigurationSection("items");
					// When the "items" section is missing after a reload, the previous price map
					// is kept.
					if(items != null) plugin.itemValues = items.getValues(false);
					plugin.sendMessage(sender, "The config has been reloaded!");
				}else {
					sender.sendMessage("§cYou don't have the required permission to use this command.");
				}
				return true;
			}
		}
		return false;
	}

}
