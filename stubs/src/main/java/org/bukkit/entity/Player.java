// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	double getHealth();

	int getLevel();

	int getPing();

	void setPlayerListHeaderFooter(String header, String footer);
}
