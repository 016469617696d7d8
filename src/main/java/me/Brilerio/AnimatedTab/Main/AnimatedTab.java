/*
 * Plugin entry point that repeatedly sends every online player a tab-list header and footer built
 * from frames in the config. One scheduled task cycles through the HEADER and FOOTER lists with
 * two counters kept between runs. It fills placeholders with each player's data and passes the
 * result to the NMS implementation that NMSUtil sets up.
 */
package me.Brilerio.AnimatedTab.Main;

import java.util.List;

import me.Brilerio.AnimatedTab.Commands.Commands;
import me.Brilerio.AnimatedTab.NMS.NMSUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.java.JavaPlugin;

public class AnimatedTab extends JavaPlugin {

	/**
	 * Null until onEnable runs; it is set before the command executor is registered, because that
	 * executor reads the config through it.
	 */
	public static JavaPlugin Instance;
	
	public static JavaPlugin getInstance() {
		return Instance;
	}
	
	private void registerPermissions() {
		String[] perms = {"AnimatedTab.Reload"};
		for (String perm : perms) {
			Bukkit.getServer().getPluginManager().addPermission(new Permission(perm, PermissionDefault.OP));
		}
	}
/**
 * Shared by every run of the task and advanced once per run, not per player, so all players see
 * the same frame.
 */
int CounterHeader = 0;
int CounterFooter = 0;


	@SuppressWarnings("deprecation")
	public void onEnable() {
		Instance = this;
		// Writes the bundled config only if none exists, before anything reads it.
		saveDefaultConfig();
		NMSUtil.setupNMS();
		registerPermissions();
		getCommand("AnimatedTab").setExecutor(new Commands());

		// The INTERVAL value, in server ticks, serves as both the first delay and the period; it
		// is read only once, so a reload does not change the speed.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				
				// The lists are re-read every run, so a config reload changes the frames without a
				// restart.
				List<String> ListH = getConfig().getStringList("ANIMATED-TAB.HEADER");
				
				List<String> ListF = getConfig().getStringList("ANIMATED-TAB.FOOTER");
				
				// A counter past the last frame, or past a list that a reload shortened, starts again.
				if(CounterHeader >= ListH.size()) {
					CounterHeader = 0;
				}
				
				if(CounterFooter >= ListF.size()) {
					CounterFooter = 0;
				}
				
				for(Player p : Bukkit.getOnlinePlayers()) {
					String Ping = String.valueOf(NMSUtil.getNMS().getPing(p));
					String Name = p.getName();
					String Online = String.valueOf(Bukkit.getOnlinePlayers().size());
					String MaxPlayers = String.valueOf(Bukkit.getServer().getMaxPlayers());
					String Health = String.valueOf(p.getHealth());
					String Experiencie = String.valueOf(p.getLevel());
				
				NMSUtil.getNMS().sendTabTitle(p, 
						ChatColor.translateAlternateColorCodes('&', 
						(ListH.isEmpty() ? "" : ListH.get(CounterHeader)).replace("%playername%", Name)
				.replace("%online%", Online).replace("%maxplayers%", MaxPlayers)
				.replace("%health%", Health)
				.replace("%experiencie%", Experiencie)
				.replace("%space%", "\n")
				.replace("%ping%", Ping)), 
						ChatColor.translateAlternateColorCodes('&', 
						(ListF.isEmpty() ? "" : ListF.get(CounterFooter)).replace("%playername%", Name)
				.replace("%online%", Online).replace("%maxplayers%", MaxPlayers)
				.replace("%health%", Health)
				.replace("%experiencie%", Experiencie)
				.replace("%space%", "\n")
				.replace("%ping%", Ping)));
				}
				
				// Example: with three header frames, the counter goes 0, 1, 2, and then 3 is reset
				// to 0 at the start of the next run.
				CounterHeader = CounterHeader + 1;
				CounterFooter = CounterFooter + 1;
			}
		}, getConfig().getInt("ANIMATED-TAB.INTERVAL"), getConfig().getInt("ANIMATED-TAB.INTERVAL"));
	}

	public void onDisable() {

	}
}
