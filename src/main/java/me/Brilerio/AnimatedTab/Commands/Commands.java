/*
 * Handles the AnimatedTab command, whose only action is reloading the plugin config and echoing
 * the configured reload message. Players take a branch that checks the AnimatedTab.Reload
 * permission and answers with the config's no-permission text when it is missing. Console senders
 * take a separate branch with no permission check. Any other argument shape gets a usage hint, and
 * all message texts come from the plugin instance's config.
 */
package me.Brilerio.AnimatedTab.Commands;

import me.Brilerio.AnimatedTab.Main.AnimatedTab;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	/**
	 * Colour codes are translated once here; the reload message is then appended and translated
	 * again, so '&' codes inside the config text also work.
	 */
	private static String Prefix = ChatColor.translateAlternateColorCodes('&', "&6[AnimatedTab]&f ");

	/**
	 * Each handled case returns true so Bukkit prints no usage of its own; only paths that fall
	 * through reach the final false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = ((Player) sender);
			if (cmd.getName().equalsIgnoreCase("AnimatedTab")) {
				// With no arguments, permitted players get the usage hint and others get the
				// no-permission text.
				if (args.length == 0) {
					if(p.hasPermission("AnimatedTab.Reload")) {
						p.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
						return true;
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', AnimatedTab.getInstance().getConfig().getString("ANIMATED-TAB.NO-PERMISSION")));
						return true;
					}
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("Reload")) {
						if (p.hasPermission("AnimatedTab.Reload")) {
							// Re-reads the config file; the tab task reads its frame lists on
							// every run, so new frames show from its next run.
							AnimatedTab.getInstance().reloadConfig();
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + AnimatedTab.getInstance().getConfig().getString("ANIMATED-TAB.RELOAD-MESSAGE")));
							return true;
						}else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', AnimatedTab.getInstance().getConfig().getString("ANIMATED-TAB.NO-PERMISSION")));
							return true;
						}
					}if (!args[0].equalsIgnoreCase("Reload")) {
						p.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
						return true;
					}
				}
				if (args.length > 1) {
					if(p.hasPermission("AnimatedTab.Reload")) {
						p.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
						return true;
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', AnimatedTab.getInstance().getConfig().getString("ANIMATED-TAB.NO-PERMISSION")));
						return true;
					}
				}
			}
		}
		// Console senders may reload without any permission check.
		if (!(sender instanceof Player)) {
			if (cmd.getName().equalsIgnoreCase("AnimatedTab")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
					return true;
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("Reload")) {
							AnimatedTab.getInstance().reloadConfig();
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + AnimatedTab.getInstance().getConfig().getString("ANIMATED-TAB.RELOAD-MESSAGE")));
							return true;
					}
					if (!args[0].equalsIgnoreCase("Reload")) {
						sender.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
						return true;
					}
				}
				if (args.length > 1) {
					sender.sendMessage(ChatColor.GRAY + ">> " + ChatColor.AQUA + "Use /AnimatedTab Reload");
				}
			}
		}
		return false;
	}
}
