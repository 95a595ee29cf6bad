// Stand-in for Bukkit's material data.
package org.bukkit.material;

public interface MaterialData {
	byte getData();
}
