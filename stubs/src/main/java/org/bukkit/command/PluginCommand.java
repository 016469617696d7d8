// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private final String name;
	private CommandExecutor executor;

	public PluginCommand(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		// Unset: null here, plugin in Bukkit.
		return executor;
	}
}
