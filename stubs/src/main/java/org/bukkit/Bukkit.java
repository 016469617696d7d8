// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		// Replaces any earlier server; Bukkit throws instead.
		Bukkit.server = server;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
