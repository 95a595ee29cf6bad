// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private int id, amount, data;
	public ItemStack(int id, int amount) { this(id, amount, 0); }
	public ItemStack(int id, int amount, int data) { this.id = id; this.amount = amount; this.data = data; }
	/**
	 * Any non-zero id gives ITEM, not its real material.
	 */
	public Material getType() { return id == 0 ? Material.AIR : Material.ITEM; }
	public int getTypeId() { return id; }
	public int getAmount() { return amount; }
	public MaterialData getData() { return () -> (byte) data; }
}
