// Stand-in for a registered service.
package org.bukkit.plugin;

public interface RegisteredServiceProvider<T> {
	T getProvider();
}
