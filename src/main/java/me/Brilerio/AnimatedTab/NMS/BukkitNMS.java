/*
 * Passes the NMS calls straight through to the Player's own tab header/footer and ping methods.
 */
package me.Brilerio.AnimatedTab.NMS;

import org.bukkit.entity.Player;

public class BukkitNMS implements NMS {

	public void sendTabTitle(Player p, String header, String footer) {
		p.setPlayerListHeaderFooter(header, footer);
	}

	public int getPing(Player p) {
		return p.getPing();
	}
}
