// Stand-in for a player and his inventory (slot 0 in hand).
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public List<String> seen = new ArrayList<>();
	public boolean op = true;
	public ItemStack[] contents = new ItemStack[36];
	public void sendMessage(String message) { seen.add(message); System.out.println(message); }
	public boolean hasPermission(String permission) { return op; }
	public String getName() { return "Steve"; }
	public Player getInventory() { return this; }
	public ItemStack getItemInHand() { return contents[0] == null ? new ItemStack(0, 0) : contents[0]; }
	public void setItemInHand(ItemStack item) { contents[0] = item; }
	public ItemStack[] getContents() { return contents.clone(); }
	/**
	 * Clears only slots holding this very object, since the stub ItemStack has no equals; Bukkit
	 * matches equal stacks.
	 */
	public void remove(ItemStack item) { Collections.replaceAll(Arrays.asList(contents), item, null); }
}
