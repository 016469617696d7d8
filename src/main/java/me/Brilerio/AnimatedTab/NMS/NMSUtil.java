/*
 * Holds one shared NMS; getNMS returns null until setupNMS has run.
 */
package me.Brilerio.AnimatedTab.NMS;

public class NMSUtil {

	private static NMS nms;

	public static void setupNMS() {
		nms = new BukkitNMS();
	}

	public static NMS getNMS() {
		return nms;
	}
}
