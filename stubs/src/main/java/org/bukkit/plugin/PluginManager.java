// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.permissions.Permission;

public interface PluginManager {

	void addPermission(Permission perm);
}
