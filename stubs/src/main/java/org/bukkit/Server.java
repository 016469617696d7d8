// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	int getMaxPlayers();

	Collection<? extends Player> getOnlinePlayers();

	BukkitScheduler getScheduler();
}
