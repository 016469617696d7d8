/*
 * Version-specific access to the tab header, footer and player ping.
 */
package me.Brilerio.AnimatedTab.NMS;

import org.bukkit.entity.Player;

public interface NMS {
	
	void sendTabTitle(Player p, String header, String footer);

	int getPing(Player p);


	
}
