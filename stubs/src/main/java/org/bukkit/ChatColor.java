// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GRAY, AQUA;

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps code-letter case; Bukkit lowercases it.
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orxA-FK-ORX])", "\u00a7");
	}

	@Override
	public String toString() {
		return this == GRAY ? "\u00a77" : "\u00a7b";
	}
}
