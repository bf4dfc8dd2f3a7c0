// A stand-in for the Bukkit API of a Minecraft server: a command of plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String usage) {
		super(usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage, as on a real server. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Bukkit checks a plugin.yml permission first; this stub doesn't.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
