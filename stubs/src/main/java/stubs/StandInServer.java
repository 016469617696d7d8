// Stand-in for a Minecraft server that enables the plugin and runs console lines.
package stubs;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class StandInServer implements Server {

	private final Map<String, Online> players = new LinkedHashMap<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	private long tick;

	public StandInServer() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		String main = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml")).getString("main");
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Online(words[1], Double.parseDouble(words[2]), Integer.parseInt(words[3]),
					Integer.parseInt(words[4]), line.endsWith(" op")));
		} else if (words[0].equals("tick")) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				tick++;
				tasks.forEach((task, time) -> {
					if (tick >= time[0]) {
						time[0] += time[1];
						task.run();
					}
				});
			}
		} else {
			CommandSender sender = words[0].equals("console") ? new Sender("CONSOLE", true) : players.get(words[0]);
			PluginCommand command = plugin.getCommand(words[1]);
			command.getExecutor().onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public PluginManager getPluginManager() {
		// Ignores the permission; Bukkit registers it and throws on a duplicate.
		return permission -> {
		};
	}

	public int getMaxPlayers() {
		// Fixed at 20 here rather than read from server settings.
		return 20;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public BukkitScheduler getScheduler() {
		return (plugin, task, delay, period) -> {
			tasks.put(task, new long[] {tick + delay, period});
			// Returns the task count as id; Bukkit gives each call a new id.
			return tasks.size();
		};
	}

	private record Sender(String getName, boolean op) implements CommandSender {
		public void sendMessage(String message) {
			System.out.println(getName + ": " + message);
		}

		public boolean hasPermission(String name) {
			return op;
		}
	}

	private record Online(String getName, double getHealth, int getLevel, int getPing, boolean op) implements Player {
		public void sendMessage(String message) {
			new Sender(getName, op).sendMessage(message);
		}

		public boolean hasPermission(String name) {
			// Answers by op status alone, ignoring the name; Bukkit checks the permission.
			return op;
		}

		public void setPlayerListHeaderFooter(String header, String footer) {
			System.out.println((getName + " tab: " + header + " | " + footer).replace("\n", "\\n"));
		}
	}
}
